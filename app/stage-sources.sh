#!/usr/bin/env bash
# Copies src/main/java to the folder the compilers read, less the files that build-excludes.txt lists
# (paths relative to src/main/java; '#' starts a comment). The list holds the first-commit files that are
# not in the build yet, or can't be: the README says which and why.
set -euo pipefail
root=$1 out=$2
# classes of files taken out of the list since the last build must not stay on the class path
rm -rf "$out" "$(dirname "$out")/classes"; mkdir -p "$out"
cp -r "$root/src/main/java/." "$out/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$root/build-excludes.txt" | while read -r f; do
  [ -n "$f" ] && rm -f "$out/$f"
done
echo "stage-sources: $(find "$out" -name '*.kt' -o -name '*.java' | wc -l) source files"
