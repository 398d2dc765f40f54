#!/usr/bin/env bash
# Run by Maven before javac: puts the AARs' classes on the class paths, links src/main/res with the AARs' res
# through Debian's aapt (R for the app and each library, and a resources APK), and points Robolectric at them.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=() packages=()

# $1: the AAR, $2: the class folder that gets its classes
unpack() {
  local d="$T/aar/$(basename "$1" .aar)"
  unzip -qo "$1" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$2"; fi
  [ -d "$d/res" ] || return 0
  # aapt 10 (API 29) reads neither newer folders nor a few newer forms: rewrite them to the old ones.
  find "$d/res" -maxdepth 1 -type d -name '*-v[3-9][0-9]' -exec rm -rf {} +
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
  find "$d/res" -type f -name '*.xml' ! -path '*/values*' -exec sed -i 's#@id/#@+id/#g' {} +
  res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
}

compile_aars=$(tr ':' '\n' < "$T/aars-compile.txt" | grep .)
while read -r aar; do unpack "$aar" "$T/classes"; done <<< "$compile_aars"
# AARs of test scope alone (Robolectric's androidx.test) go on the test class path.
while read -r aar; do unpack "$aar" "$T/test-classes"; done < <(tr ':' '\n' < "$T/aars-test.txt" | grep . | grep -vxF "$compile_aars")

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$T/generated-sources/r" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.ralverel.avatar
EOF
