#!/usr/bin/env bash
# Makes R and the resource apk with Debian's aapt, puts each aar's classes on the class path and
# writes Robolectric's test_config.properties. Run by Maven in generate-sources.
set -euo pipefail
base=$1
target=$base/target
res_args=()
for aar in "$target"/aars/*.aar "$target"/test-aars/*.aar; do
  [ -d "${aar%.aar}" ] || unzip -qo "$aar" -d "${aar%.aar}"
done
packages=()
for aar in "$target"/aars/*/; do
  if [ -d "$aar/res" ]; then
    # aapt 1 rejects <id name="x"/>; it reads <item type="id" name="x"/>.
    find "$aar/res" -name '*.xml' -path '*values*' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    res_args+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
  if [ -f "$aar/classes.jar" ]; then
    unzip -qo "$aar/classes.jar" -d "$target/classes"
  fi
done
for aar in "$target"/test-aars/*/; do
  if [ -f "$aar/classes.jar" ] && [ ! -d "$target/aars/$(basename "$aar")" ]; then
    unzip -qo "$aar/classes.jar" -d "$target/test-libs"
  fi
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$extra"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.brimelia.ductcala
PROPS
