/*
 * Runnable that the file scan posts to the main thread to hand the found playlist files to the
 * importer; any exception is logged instead of escaping into the looper.
 */
package app.actions2;

import app.core.AppConfig;

import java.util.ArrayList;

public final class FileListPostTask implements Runnable {
  public final PlaylistImporter service;
  public final ArrayList files;

  @Override
  public final void run() {
    try {
      PlaylistImporter.offerPlaylistSources(service, files);
    } catch (Exception ex) {
      AppConfig.logError(null, ex);
    }
  }

  public FileListPostTask(PlaylistImporter service, ArrayList files) {
    this.service = service;
    this.files = files;
  }
}
