#!/usr/bin/env python3
"""Developer aid: finds the first-commit files that do not compile yet and writes build/out-list.txt.

Starts from every file of src/main/java (or, with --keep, from the current out-list), compiles,
puts each file that has an error on the out-list, and repeats until the build compiles. Errors
in stubs/ or in generated R stop it: those are to be mended, not left out.
Usage: build/prune.py [--keep]
"""
import os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(root, 'src/main/java')
outlist = os.path.join(root, 'build/out-list.txt')
gen = os.path.join(root, 'target/generated-sources/app') + '/'
HEADER = "# First-commit source files (relative to src/main/java) that do not compile yet; build/android.sh leaves them out.\n"

def all_files():
    res = []
    for dp, _, fn in os.walk(src):
        for f in fn:
            res.append(os.path.relpath(os.path.join(dp, f), src))
    return set(res)

def read_out():
    return {l.strip() for l in open(outlist) if l.strip() and not l.startswith('#')}

def write_out(out):
    with open(outlist, 'w') as f:
        f.write(HEADER)
        for p in sorted(out):
            f.write(p + '\n')

out = read_out() if '--keep' in sys.argv else set()
out &= all_files()
rounds = 0
while True:
    rounds += 1
    write_out(out)
    r = subprocess.run(['mvn', '-o', '-q', '-B', 'compile'], cwd=root, capture_output=True, text=True)
    log = r.stdout + r.stderr
    open('/tmp/prune-last.log', 'w').write(log)
    if r.returncode == 0:
        print(f'round {rounds}: compiles; {len(out)} files on the out-list')
        break
    bad, other = set(), set()
    for m in re.finditer(r'^\[ERROR\] (/\S+?\.(?:kt|java)):\[?\d+', log, re.M):
        p = m.group(1)
        if p.startswith(gen):
            bad.add(p[len(gen):])
        else:
            other.add(p)
    if other:
        print('errors outside the first commit\'s files (mend these):')
        for p in sorted(other):
            print('  ' + p)
        sys.exit(1)
    if not bad:
        print('build fails, but no file error was found; see /tmp/prune-last.log')
        sys.exit(1)
    out |= bad
    print(f'round {rounds}: {len(bad)} more files out ({len(out)} in all)', flush=True)
