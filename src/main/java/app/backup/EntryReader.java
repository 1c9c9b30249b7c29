package app.backup;

import app.core.BackupReader;

import functions.Function0;

import lambdas.LambdaBase;

import binary.BinaryInput;

public final class EntryReader extends LambdaBase implements Function0 {

  public final BackupReader decoder;

  @Override
  public final Object run() {
    BackupReader backupReader = this.decoder;
    int firstInt = backupReader.readInt();
    int secondInt = backupReader.readInt();
    String name = backupReader.readString();
    BinaryInput input = backupReader.input;
    short firstShort = input.readShort();
    short secondShort = input.readShort();
    String firstExtra = backupReader.readString();
    String secondExtra = backupReader.readString();
    String thirdExtra = backupReader.readString();
    String fourthExtra = backupReader.readString();
    CacheEntry it2;
    it2 = new CacheEntry(firstInt, secondInt, name == null ? "" : name, firstShort, secondShort, firstExtra, secondExtra, thirdExtra, fourthExtra);
    return it2;
  }

  public EntryReader(BackupReader decoder1) {
    super(0);
    this.decoder = decoder1;
  }
}
