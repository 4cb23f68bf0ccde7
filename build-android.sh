#!/usr/bin/env bash
# Unpacks the AndroidX/Material AARs, compiles the resources with Debian's aapt (R for the app and every
# library package in one id space) and writes the file Robolectric reads to find the manifest and resources.
# Usage: build-android.sh BASEDIR TARGETDIR FRAMEWORK_RES_APK   (run by the pom in generate-sources)
set -euo pipefail
base=$1; target=$2; framework=$3
aar=$target/aar; gen=$target/generated-sources/aapt
mkdir -p "$aar" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

unpack() { # unpack the AARs ($1) into $aar and their classes into $2; prints their names
  local classes=$2 f name
  for f in $1; do
    name=$(basename "$f" .aar)
    if [ ! -d "$aar/$name" ]; then
      mkdir -p "$aar/$name"
      unzip -qo "$f" -d "$aar/$name"
      patch_res "$aar/$name/res"
    fi
    for jar in "$aar/$name"/classes.jar "$aar/$name"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    rm -f "$classes/META-INF/MANIFEST.MF"
    echo "$name"
  done
}

patch_res() { # aapt v1 cannot read some aapt2-era library resources
  local res=$1
  [ -d "$res" ] || return 0
  find "$res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9])(-.*)?$' -exec rm -rf {} +
  find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  find "$res" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
}

main_aars=$(tr ':' ' ' < "$target/aars-main.txt")
test_aars=$(tr ':' '\n' < "$target/aars-test.txt" | grep -vxF -f <(tr ':' '\n' < "$target/aars-main.txt") || true)
main=$(unpack "$main_aars" "$target/classes")
unpack "$test_aars" "$target/test-classes" > /dev/null

res_args=(-S "$base/src/main/res")
packages=()
for name in $main; do
  [ -n "$(ls -A "$aar/$name/res" 2>/dev/null)" ] && res_args+=(-S "$aar/$name/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/$name/AndroidManifest.xml" | head -1)")
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${res_args[@]}" "${assets[@]}" \
  -J "$gen" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.alrebex.karatestars
EOF
