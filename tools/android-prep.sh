#!/usr/bin/env bash
# Build step run by Maven (generate-sources): android-prep.sh BASEDIR BUILDDIR APP_PACKAGE [EXTRA_R_PACKAGES]
# 1. copies src/main/java, less the files named in not-compiled.txt, to BUILDDIR/generated-sources/app
# 2. unpacks the AARs that maven-dependency-plugin copied to BUILDDIR/aar: classes into BUILDDIR/classes, res for aapt
# 3. runs aapt (ANDROID_AAPT=aapt|aapt2): R classes to BUILDDIR/generated-sources/r, resources to BUILDDIR/android/resources.ap_
set -euo pipefail
base=$1; build=$2; pkg=$3; extra=${4:-}
aapt_tool=${ANDROID_AAPT:-aapt}
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$build/android" "$build/classes" "$build/generated-sources"

# 1. sources
app="$build/generated-sources/app"
rm -rf "$app"; cp -a "$base/src/main/java" "$app"
if [ -f "$base/not-compiled.txt" ]; then
  { grep -v '^[[:space:]]*\(#\|$\)' "$base/not-compiled.txt" || true; } | while IFS= read -r f; do rm -f "$app/$f"; done
fi

# 2. AARs
aars="$build/aars"
list=$(cd "$build/aar" 2>/dev/null && ls *.aar 2>/dev/null | sort || true)
if [ "$list" != "$(cat "$build/android/aars.list" 2>/dev/null)" ]; then
  rm -rf "$aars" "$build/classes"; mkdir -p "$aars" "$build/classes"
  for a in $list; do
    d="$aars/${a%.aar}"; mkdir -p "$d"; unzip -qo "$build/aar/$a" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$build/classes"; done
    if [ -d "$d/res" ] && [ "$aapt_tool" = aapt ]; then
      find "$d/res" -path '*/values*/*.xml' -exec perl -0pi -e \
        's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g; s#(<attr) format="[^"]*" (name="android:[^"]*")#$1 $2#g; s#(<attr name="android:[^"]*") format="[^"]*"#$1#g' {} +
    fi
  done
  rm -f "$build/classes/META-INF/MANIFEST.MF" "$build/classes/module-info.class"
  printf '%s' "$list" > "$build/android/aars.list"
fi

# 3. resources
libres=(); packages=()
for d in "$aars"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  has_res=false; [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && has_res=true
  $has_res && libres+=("$d/res")
  if $has_res || [ -s "$d/R.txt" ]; then packages+=("$p"); fi
done
[ -n "$extra" ] && packages+=(${extra//:/ })
extras=$(IFS=:; echo "${packages[*]}")
rdir="$build/generated-sources/r"; rm -rf "$rdir"; mkdir -p "$rdir"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
if [ "$aapt_tool" = aapt2 ]; then
  comp="$build/android/compiled"; rm -rf "$comp"; mkdir -p "$comp"; links=()
  for r in "${libres[@]}"; do n=$(basename "$(dirname "$r")"); aapt2 compile --dir "$r" -o "$comp/$n.zip"; links+=(-R "$comp/$n.zip"); done
  aapt2 compile --dir "$base/src/main/res" -o "$comp/app.zip"
  aapt2 link --auto-add-overlay --custom-package "$pkg" --extra-packages "$extras" \
    --manifest "$base/src/main/AndroidManifest.xml" -I "$framework" "${assets[@]}" \
    --java "$rdir" -o "$build/android/resources.ap_" "${links[@]}" -R "$comp/app.zip"
else
  sargs=(-S "$base/src/main/res"); for r in "${libres[@]}"; do sargs+=(-S "$r"); done
  aapt package -f -m --auto-add-overlay --custom-package "$pkg" --extra-packages "$extras" \
    -M "$base/src/main/AndroidManifest.xml" "${sargs[@]}" "${assets[@]}" -I "$framework" \
    -J "$rdir" -F "$build/android/resources.ap_"
fi
