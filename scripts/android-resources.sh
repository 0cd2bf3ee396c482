#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unpacks the AAR libraries that copy-dependencies left in
# target/aar onto the class path, compiles the app's and the libraries' resources with aapt into
# target/resources.ap_ and R classes, and tells Robolectric where the resources are.
# Argument: the build directory (default target).
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-x" "$T/generated-sources/aapt"
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/aar-x" "$T/generated-sources/aapt"

res_args=()
packages=()

# aapt v1 reads neither of these aapt2 forms, found in newer AARs.
fix_res() {
  local res=$1
  find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
  find "$res" \( -path '*/layout*' -o -path '*/xml*' \) -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

unpack() {
  local aar=$1 dest=$2 with_res=$3
  local x="$T/aar-x/$(basename "$aar" .aar)"
  mkdir -p "$x"
  unzip -qo "$aar" -d "$x"
  if [ -f "$x/classes.jar" ]; then
    unzip -qo "$x/classes.jar" -d "$dest" -x 'META-INF/*' || [ $? -eq 11 ]
  fi
  for j in "$x"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$dest" -x 'META-INF/*' || [ $? -eq 11 ]; fi
  done
  [ "$with_res" = yes ] || return 0
  local has_res=no
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    fix_res "$x/res"
    res_args+=(-S "$x/res")
    has_res=yes
  fi
  if [ "$has_res" = yes ] || [ -s "$x/R.txt" ]; then
    local pkg
    pkg=$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
}

for aar in "$T"/aar/main/*.aar; do [ -f "$aar" ] && unpack "$aar" "$T/classes" yes; done
# Test-only AARs: those of the test scope that the main scope lacks.
for aar in "$T"/aar/test/*.aar; do
  [ -f "$aar" ] && [ ! -f "$T/aar/main/$(basename "$aar")" ] && unpack "$aar" "$T/test-classes" no
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/aapt" ${extra:+--extra-packages "$extra"} \
  -F "$T/resources.ap_"

# The generated R classes are compiled here; the committed R.java stays out of the compiler (README).
find "$T/generated-sources/aapt" -name '*.java' > "$T/aapt-sources.txt"
javac -nowarn -encoding UTF-8 -d "$T/classes" @"$T/aapt-sources.txt"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.brilevik.shipper
PROPS
