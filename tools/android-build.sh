#!/bin/bash
# The Android steps Maven lacks, run at generate-sources for one program (app5 or app6):
# its files of src/main/java, the AARs' classes on the class path, aapt's resources package and R classes,
# and the test config Robolectric reads.
# Usage: android-build.sh ROOT MODULE_DIR BUILD_DIR APP_PACKAGE
set -euo pipefail
ROOT=$1 MOD=$2 OUT=$3 PKG=$4
FW=/usr/share/android-framework-res/framework-res.apk
A=$OUT/android
python3 "$ROOT/tools/select-sources.py" "$ROOT" "$(basename "$MOD")" "$OUT/src-main"

inputs=("$MOD/src/main/AndroidManifest.xml" "$MOD/src/main/res" "$MOD/src/main/assets" "$A/aars-main" "$A/aars-test" "$ROOT/tools")
[ -d "$ROOT/res-shared" ] && inputs+=("$ROOT/res-shared")
if [ -f "$A/stamp" ] && [ -z "$(find "${inputs[@]}" -newer "$A/stamp" 2>/dev/null | head -1)" ] \
   && [ -f "$OUT/generated-sources/r/${PKG//.//}/R.java" ]; then
  echo "android-build: resources up to date"; exit 0
fi
rm -rf "$A/lib" "$A/res" "$OUT/generated-sources/r"
mkdir -p "$A/lib" "$A/res" "$OUT/classes" "$OUT/test-classes" "$OUT/generated-sources/r"

resdirs=() rtxt=()
unpack() { # AAR, classes folder
  local aar=$1 classes=$2 name dir pkg
  name=$(basename "$aar" .aar); dir=$A/lib/$name
  unzip -qo "$aar" -d "$dir" classes.jar 'libs/*' 'res/*' AndroidManifest.xml R.txt 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -d "$classes" -x META-INF/MANIFEST.MF module-info.class 'META-INF/versions/*' >/dev/null 2>&1 || [ $? -eq 11 ]
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -s "$dir/R.txt" ] && [ -n "$pkg" ] && rtxt+=("$pkg=$dir/R.txt")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then resdirs+=("$dir/res"); fi
  return 0
}
for aar in "$A"/aars-main/*.aar; do unpack "$aar" "$OUT/classes"; done
for aar in "$A"/aars-test/*.aar; do
  [ -f "$A/aars-main/$(basename "$aar")" ] || unpack "$aar" "$OUT/test-classes"
done

# The program's res (navigation graphs move to xml/: aapt 1 has no navigation type), then shared res.
app=$A/res/app
mkdir -p "$app"
[ -d "$MOD/src/main/res" ] && cp -r "$MOD/src/main/res/." "$app/"
navs=()
for d in "$app"/navigation*; do
  [ -d "$d" ] || continue
  x=$app/xml${d#$app/navigation}; mkdir -p "$x"; cp "$d"/* "$x/"; rm -rf "$d"
  for f in "$x"/*.xml; do navs+=("$(basename "$f" .xml)"); done
done
{ grep -rl '@navigation/' "$app" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
appres=(-S "$app")
if [ -d "$ROOT/res-shared" ]; then cp -r "$ROOT/res-shared" "$A/res/shared"; appres+=(-S "$A/res/shared"); fi
python3 "$ROOT/tools/aapt1-res-fix.py" "$A/res" "${resdirs[@]}"

libres=()
[ -d "$MOD/src/main/assets" ] && libres+=(-A "$MOD/src/main/assets")
for r in "${resdirs[@]}"; do libres+=(-S "$r"); done
aapt package -f -m --auto-add-overlay -M "$MOD/src/main/AndroidManifest.xml" "${appres[@]}" "${libres[@]}" \
  -I "$FW" --output-text-symbols "$A" -J "$OUT/generated-sources/r" -F "$A/resources.ap_" \
  2> >(grep -v -e 'nothing matches overlay file' -e 'for flavor' >&2)
python3 "$ROOT/tools/gen-lib-r.py" "$A/R.txt" "$OUT/generated-sources/r" "$PKG" "${rtxt[@]}"

R=$OUT/generated-sources/r/${PKG//.//}/R.java
if [ ${#navs[@]} -gt 0 ]; then
  body="    public static final class navigation {"
  for n in "${navs[@]}"; do body+=$'\n'"        public static final int $n = xml.$n;"; done
  body+=$'\n    }\n}'
  python3 - "$R" "$body" <<'PY'
import sys
p, body = sys.argv[1], sys.argv[2]
s = open(p).read().rstrip()
open(p, 'w').write(s[:s.rfind('}')] + body + '\n')
PY
fi

mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MOD/src/main/AndroidManifest.xml
android_resource_apk=$A/resources.ap_
android_custom_package=$PKG
PROPS
touch "$A/stamp"
echo "android-build: resources and R classes written"
