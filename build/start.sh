#!/usr/bin/env bash
# Starts the program: builds, then launches SydaRelApp and MainActivity through the manifest under
# Robolectric, prints the screen's semantics tree and saves a PNG (target/screen.png).
set -euo pipefail
cd "$(dirname "$0")/.."
if grep -qx 'src/main/java/app/norlano/sydarel/MainActivity.java' build/staging-excluded.txt; then
  echo "MainActivity is not in the build yet: it is still named in build/staging-excluded.txt"
  echo "(the first-commit files that don't compile yet). Nothing to start until it compiles."
  exit 0
fi
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false "-Dstart.route=${1:-}"
