#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved (target/aars.txt, target/test-aars.txt, written by
# dependency:build-classpath) onto the class path, then runs Debian's aapt over the app's and the
# libraries' resources: R classes into target/generated-sources/r, the resource apk into
# target/resources.ap_ (read by Robolectric through test_config.properties).
set -euo pipefail
T=target
mkdir -p $T/aar $T/aar-classes $T/classes $T/test-classes $T/generated-sources/r
unpack() { # aar, destination of its classes
  local aar=$1 dest=$2 dir=$T/aar/$(basename "$1" .aar)
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i -E 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g'
    fi
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
  done
  return 0
}
res=() pkgs=()
IFS=: read -r -a main <<< "$(cat $T/aars.txt)"
for aar in "${main[@]}"; do
  [ -n "$aar" ] || continue
  unpack "$aar" $T/aar-classes
  dir=$T/aar/$(basename "$aar" .aar)
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
IFS=: read -r -a all <<< "$(cat $T/test-aars.txt)"
for aar in "${all[@]}"; do
  [[ -n "$aar" && ":$(cat $T/aars.txt):" != *":$aar:"* ]] && unpack "$aar" $T/test-classes
done
rm -f $T/aar-classes/module-info.class $T/test-classes/module-info.class
cp -r $T/aar-classes/. $T/classes/
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^$' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  -F $T/resources.ap_ --extra-packages "$extra"
