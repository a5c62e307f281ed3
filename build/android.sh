#!/bin/bash
# Prepares what the Android build tools would, after Maven has unpacked the AARs: compiles their res/, builds the asset databases from src/main/sql, compiles and links all resources
# with Debian's aapt2 into one APK, generates R, and writes Robolectric's test_config.properties.
set -e
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/res-compiled $T/assets $T/generated-sources/r $T/android-test-config/com/android/tools
pkgs=()
for f in $T/aar/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n
  [ -d $d ] || unzip -q -o "$f" -d $d
  # Maven cannot put a jar inside an AAR on the class path: its classes join the app's output folder.
  [ -f $T/aar/$n.unpacked ] || { unzip -q -o "$d/classes.jar" -d $T/classes -x 'META-INF/*'; touch $T/aar/$n.unpacked; }
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f $T/res-compiled/$n.zip ] || aapt2 compile --dir "$d/res" -o $T/res-compiled/$n.zip
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# Asset databases: src/main/sql/NAME.sql, or the .sql files of src/main/sql/NAME.d/ in name order,
# become the asset NAME (rebuilt when the SQL changes).
for s in src/main/sql/*.sql src/main/sql/*.d; do
  [ -e "$s" ] || continue
  n=$(basename "$s"); n=${n%.sql}; n=${n%.d}; db=$T/assets/$n
  if [ ! -f "$db" ] || [ -n "$(find "$s" -newer "$db")" ]; then
    rm -f "$db"
    { if [ -d "$s" ]; then cat "$s"/*.sql; else cat "$s"; fi; echo "VACUUM;"; } 2>/dev/null | sqlite3 "$db"
  fi
done
[ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/
rm -f $T/res-compiled/app.zip
aapt2 compile --dir src/main/res -o $T/res-compiled/app.zip
extra=$(IFS=:; echo "${pkgs[*]}")
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  -A $T/assets --java $T/generated-sources/r --extra-packages "$extra" \
  -o $T/android-test-config/resources.ap_ $T/res-compiled/*.zip
APPPKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
cat > $T/android-test-config/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/android-test-config/resources.ap_
android_custom_package=$APPPKG
PROPS
