#!/usr/bin/env bash
# Makes R (for the app, cplibrary and each unpacked AAR with resources) and the resource apk with Debian's aapt,
# and tells Robolectric where they are (com/android/tools/test_config.properties on the test class path).
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
root=$(cd "$here/.." && pwd)
target="$here/target"
unpacked="$root/aars/target/unpacked"
manifest="$root/src/main/AndroidManifest.xml"
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=(-S "$root/src/main/res")
packages="cn.rallera.cplibrary"
for d in "$unpacked"/*/; do
  [ -d "$d/res" ] || continue
  res_args+=(-S "$d/res")
  packages="$packages:$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$packages" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$manifest
android_custom_package=com.bribeno.cartrading
PROPS
