#!/usr/bin/env bash
# Runs Debian's aapt (v1, API 29 framework) once for the app and every AAR with resources:
#   - R.java for the app package and (via --extra-packages) every library package  -> target/generated-sources/r
#   - target/aapt/resources.ap_ : compiled resources + manifest + assets, read by Robolectric's binary resource mode
#   - com/android/tools/test_config.properties pointing Robolectric at it            -> target/generated-test-resources/aapt
# Args: <app basedir> <android-deps/target/aars> <app target dir> <framework-res.apk>
set -euo pipefail
base=$1 aars=$2 target=$3 framework=$4
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install -y android-framework-res" >&2; exit 1; }

out=$target/aapt
gen=$target/generated-sources/r
cfg=$target/generated-test-resources/aapt/com/android/tools
rm -rf "$out" "$gen" "$cfg"
mkdir -p "$out/lib-res" "$gen" "$cfg"

# aapt v1 links against API 29's framework-res.apk, so library resources that need a newer framework fail:
#  1. resource folders qualified -v30 and up (only selected on newer devices) are left out;
#  2. the aapt2-only shorthand <id name="x"/> is written out as <item name="x" type="id"/>;
#  3. <attr name="android:X"/> entries of declare-styleables whose X is newer than API 29 (androidx.core's
#     ColorStateListItem has android:lStar, API 31) become a local float attr "X_api31"; R.java then gets the
#     expected field name as an alias (see below), so library bytecode that reads R.styleable.*_android_X links.
max_api=29
newer_android_attrs="lStar"   # extend when aapt reports "No resource found that matches ... android:attr/NAME"

res_args=(-S "$base/src/main/res")
packages=()
for kind in main test; do
  for d in "$aars/$kind"/*/; do
    d=${d%/}
    [ -f "$d/AndroidManifest.xml" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    has_res=no
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      has_res=yes
      copy=$out/lib-res/$(basename "$d")
      mkdir -p "$copy"
      for rd in "$d/res"/*; do
        q=$(basename "$rd")
        if [[ $q =~ -v([0-9]+)$ ]] && (( BASH_REMATCH[1] > max_api )); then continue; fi
        cp -r "$rd" "$copy/"
      done
      # aapt2-only shorthand <id name="x"/> -> <item name="x" type="id"/>
      { grep -rlZ "<id name=" "$copy" || true; } | xargs -0 -r sed -i -E 's#<id name="([^"]+)" */>#<item name="\1" type="id"/>#g'
      for a in $newer_android_attrs; do
        { grep -rlZ "<attr name=\"android:$a\"/>" "$copy" || true; } | xargs -0 -r sed -i "s#<attr name=\"android:$a\"/>#<attr name=\"${a}_api31\" format=\"float\"/>#g"
      done
      res_args+=(-S "$copy")
    fi
    # a library needs an R class if it has resources or (older AARs) a non-empty R.txt
    if [ "$has_res" = yes ] || [ -s "$d/R.txt" ]; then
      [ -n "$pkg" ] && packages+=("$pkg")
    fi
  done
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'com.elvalio.boboyks' | paste -sd: -)

# merged manifest: the app's plus the components/meta-data of every main AAR's manifest
python3 "$(dirname "$0")/merge-manifests.py" "$base/src/main/AndroidManifest.xml" "$out/AndroidManifest.xml" "$aars"/main/*/AndroidManifest.xml

assets_args=()
[ -d "$base/src/main/assets" ] && assets_args=(-A "$base/src/main/assets")

set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version 24 --target-sdk-version 35 \
  -M "$out/AndroidManifest.xml" \
  -I "$framework" \
  "${res_args[@]}" \
  "${assets_args[@]}" \
  --extra-packages "$extra" \
  -J "$gen" \
  -F "$out/resources.ap_"
set +x

# alias fields for the rewritten framework attrs (same index, original name)
for a in $newer_android_attrs; do
  { grep -rlZ "_${a}_api31 *=" "$gen" || true; } | xargs -0 -r sed -i -E \
    "s#^( *)public static (final )?int ([A-Za-z0-9_]+)_${a}_api31 *= *([0-9]+);#&\n\1public static \2int \3_android_${a}=\4;#"
done

{
  echo "android_merged_manifest=$out/AndroidManifest.xml"
  echo "android_resource_apk=$out/resources.ap_"
  [ -d "$base/src/main/assets" ] && echo "android_merged_assets=$base/src/main/assets"
  echo "android_custom_package=com.elvalio.boboyks"
} > "$cfg/test_config.properties"
echo "aapt: $(find "$gen" -name R.java | wc -l) R.java files, $(stat -c %s "$out/resources.ap_") bytes in resources.ap_"
