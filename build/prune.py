#!/usr/bin/env python3
"""Developer aid: finds the first-commit files that do not compile yet and writes build/out-list.txt.

Starts from every file of src/main/java (or, with --keep, from the current out-list), compiles,
puts each file that has an error on the out-list, and repeats until the build compiles. A stand-in
in stubs/ that fails because it needs a file that is out goes on the list too, with its stubs/
prefix. Errors anywhere else (generated R) stop it.
Usage: build/prune.py [--keep]
"""
import os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(root, 'src/main/java')
outlist = os.path.join(root, 'build/out-list.txt')
gen = os.path.join(root, 'target/generated-sources/app') + '/'
stubs = os.path.join(root, 'target/generated-sources/stubs') + '/'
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
out = {p for p in out if p.startswith('stubs/') or p in all_files()}
rounds = 0
while True:
    rounds += 1
    write_out(out)
    # Classes left from an earlier round would stand in for files now out: start each round clean.
    subprocess.run('rm -rf target/classes target/aar-res/*/.done', shell=True, cwd=root)
    r = subprocess.run(['mvn', '-o', '-q', '-B', '-Dstyle.color=never', 'compile'], cwd=root, capture_output=True, text=True)
    log = re.sub(r'\x1b\[[0-9;]*m', '', r.stdout + r.stderr)
    open('/tmp/prune-last.log', 'w').write(log)
    open(f'/tmp/prune-round-{rounds}.log', 'w').write(log)
    if r.returncode == 0:
        print(f'round {rounds}: compiles; {len(out)} files on the out-list')
        break
    bad, other = set(), set()
    for m in re.finditer(r'^(?:\[ERROR\] )?(\S+?\.(?:kt|java)):\[?\d+[,:]\d+\]?:? (?:error:)?', log, re.M):
        p = os.path.join(root, m.group(1))
        if p.startswith(gen):
            bad.add(p[len(gen):])
        elif p.startswith(stubs):
            bad.add('stubs/' + p[len(stubs):])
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
