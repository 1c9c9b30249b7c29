/*
 * Converts one stored field of a given Analytics type into the value written to backup sync JSON.
 * With skipValues every field becomes null. Otherwise types with ordinal 9 or 10 become a JSON
 * array string of their params values, and any other type returns the input object unchanged. For
 * ordinal 9, unless rawValues is set, only params whose key ChannelRepository.find locates in
 * WorkerPool.channelIndex are kept.
 */
package app.backup;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;

import strings.LookupStrings;

import storage.Analytics;
import storage.EpgMappingData;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class FieldSerializer extends Lambda implements Function2 {

  public final boolean rawValues;

  public final boolean skipValues;

  @Override
  public final Object invoke(Object p1, Object p2) {
    EpgMappingData it;
    Object result;
    Analytics out;
    out = (Analytics) p1;
    it = (EpgMappingData) p2;
    result = it;
    LookupStrings.get(-64957418278143L);
    LookupStrings.get(-64974598147327L);
    if (skipValues) {
      result = null;
    } else {
      switch (out.ordinal()) {
        case 9:
          Map values;
          if (rawValues) {
            values = it.params;
          } else {
            Map<String, String> all = it.params;
            values = new LinkedHashMap<>();
            for (Map.Entry<String, String> entry : all.entrySet()) {
              if (ChannelRepository.find(WorkerPool.channelIndex, entry.getKey()) != null) {
                values.put(entry.getKey(), entry.getValue());
              }
            }
          }
          // Example: params {a: "x", b: "y"} with only key a found gives the string ["x"]; only
          // values are kept, not keys.
          result = new JSONArray(values.values()).toString();
          LookupStrings.get(-65000367951103L);
          break;
        case 10:
          result = new JSONArray(it.params.values()).toString();
          LookupStrings.get(-65219411283199L);
          break;
      }
    }
    return result;
  }

  public FieldSerializer(boolean skipValues1, boolean rawValues1) {
    super(2);
    this.skipValues = skipValues1;
    this.rawValues = rawValues1;
  }
}
