#!/usr/bin/env bash
# The build's resource step, run by the pom (generate-sources):
#  1. unpacks each AAR that Maven copied to target/aar-files and puts its classes.jar (and libs/*.jar) onto the class path (target/classes);
#  2. links src/main/res with the AARs' res/ through Debian's aapt, making com.bratelor.android.R,
#     the R classes of the AARs' own packages (--extra-packages) and the resource package;
#  3. writes the test_config.properties through which Robolectric loads that package.
set -euo pipefail
target=${1:-target}
framework=${2:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

for file in "$target"/aar-files/*.aar; do
  dir="$target/aars/$(basename "$file" .aar)"
  [ -d "$dir" ] && [ "$dir" -nt "$file" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$file" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
done

res_args=(-S src/main/res)
extra=()
for aar in "$target"/aars/*/; do
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$target/classes"
  done
  if [ -f "$aar/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && extra+=("$pkg")
  fi
  [ -d "$aar/res" ] && res_args+=(-S "$aar/res")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

extra_list=$(printf '%s\n' "${extra[@]}" | sort -u | grep -vx com.bratelor.android | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  ${extra_list:+--extra-packages "$extra_list"}
# the app holds its own com.bratelor.android.Manifest (the same permission names)
rm -f "$target/generated-sources/r/com/bratelor/android/Manifest.java"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_merged_assets=$(pwd)/src/main/assets
android_resource_apk=$(realpath "$target")/resources.ap_
android_custom_package=com.bratelor.android
PROPS
