#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (after the dependency plugin copied the AARs):
#  1. stages the sources: target/staged/java mirrors src/main/java with links, less the files
#     named in build/staging-excluded.txt (those that don't compile yet);
#  2. unpacks each AAR's classes.jar and libs/*.jar into target/classes (main) or
#     target/test-classes (test only);
#  3. makes R.java for the app and every AAR package, and target/resources.ap_, with Debian's aapt;
#  4. writes the test config through which Robolectric finds the manifest and the resources.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="$base/target"
mkdir -p "$t/tmp" "$t/classes" "$t/test-classes/com/android/tools"

# 1. staging
python3 - "$base" <<'EOF'
import os, shutil, sys
base = sys.argv[1]
src = os.path.join(base, "src/main/java")
out = os.path.join(base, "target/staged/java")
skip = set()
lst = os.path.join(base, "build/staging-excluded.txt")
if os.path.exists(lst) and os.environ.get("WHOLE_TREE") != "1":
    skip = {l.strip() for l in open(lst) if l.strip() and not l.startswith("#")}
shutil.rmtree(out, ignore_errors=True)
n = 0
for root, _, files in os.walk(src):
    for f in files:
        p = os.path.join(root, f)
        rel = os.path.relpath(p, base)
        if rel in skip or not f.endswith((".java", ".kt")):
            continue
        dst = os.path.join(out, os.path.relpath(p, src))
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(p, dst)
        n += 1
print(f"staged {n} source files ({len(skip)} left out)")
EOF

# 2. AAR classes
x="$t/aars/x"
mkdir -p "$x"
pkgs=()
resdirs=()
for aar in "$t"/aars/all/*.aar; do
  name=$(basename "$aar" .aar)
  d="$x/$name"
  if [ ! -d "$d" ]; then
    mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    if [ -f "$base/target/aars/main/$name.aar" ]; then dest="$t/classes"; else dest="$t/test-classes"; fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qqo "$j" -d "$dest" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*'
    done
    # aapt1 reads neither AAPT2's <id name=.../> nor android:lStar (not in the API 29 resources)
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item name="\1" type="id"/>#g' \
        -e 's#<id name="([^"]*)">[^<]*</id>#<item name="\1" type="id"/>#g' \
        -e '/<item name="android:lStar"/d' -e '/<attr name="android:lStar"/d'
      find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E 's# android:lStar="[^"]*"##g'
    fi
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resdirs+=(-S "$d/res"); fi
done

# 3. R and resources
gen="$t/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
# Robolectric's ui-test rule starts androidx.activity.ComponentActivity: the test manifest names it.
sed 's#</application>#    <activity android:name="androidx.activity.ComponentActivity" android:exported="true" />\n    </application>#' \
  "$base/src/main/AndroidManifest.xml" > "$t/AndroidManifest.xml"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'app.norlano.sydarel' | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$t/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" --extra-packages "$extra" \
  -F "$t/resources.ap_"

# 4. Robolectric's test config
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$t/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=app.norlano.sydarel
EOF
