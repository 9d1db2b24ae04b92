#!/usr/bin/env python3
"""Copies the files of src/main/java that a program compiles into its build's source folder.

Usage: select-sources.py ROOT PROGRAM OUT_DIR   (copy PROGRAM's files into OUT_DIR)
       select-sources.py ROOT --kept-out        (list the files that no program compiles)

The lists are sources/<program>/*.txt, one glob a line, relative to src/main/java:
`sfa/` stands for `com/alvedex/sportsforall/`, `d/**` is every file under d, `*` matches within
one folder, `{a,b}` is a or b; a line starting with `!` takes files out again; `#` starts a comment.
A file that two programs list stops the build.
"""
import filecmp, os, re, shutil, sys


def expand(p):
    m = re.search(r'\{([^{}]*)\}', p)
    if not m:
        return [p]
    return [q for alt in m.group(1).split(',') for q in expand(p[:m.start()] + alt + p[m.end():])]


def regex(glob):
    if glob.startswith('sfa/'):
        glob = 'com/alvedex/sportsforall/' + glob[4:]
    out = ''
    i = 0
    while i < len(glob):
        if glob.startswith('**', i):
            out += '.*'
            i += 2
        elif glob[i] == '*':
            out += '[^/]*'
            i += 1
        elif glob[i] == '?':
            out += '[^/]'
            i += 1
        else:
            out += re.escape(glob[i])
            i += 1
    return re.compile(out + '$')


def selected(root, program, files):
    inc, exc = [], []
    folder = os.path.join(root, 'sources', program)
    for name in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
        if not name.endswith('.txt'):
            continue
        for line in open(os.path.join(folder, name)):
            line = line.split('#', 1)[0].strip()
            if not line:
                continue
            target = exc if line.startswith('!') else inc
            target += [regex(g) for g in expand(line.lstrip('!'))]
    return {f for f in files if any(r.match(f) for r in inc) and not any(r.match(f) for r in exc)}


def main():
    root = os.path.abspath(sys.argv[1])
    src = os.path.join(root, 'src/main/java')
    files = sorted(os.path.relpath(os.path.join(d, f), src) for d, _, fs in os.walk(src) for f in fs)
    programs = sorted(p for p in os.listdir(os.path.join(root, 'sources')) if os.path.isdir(os.path.join(root, 'sources', p)))
    chosen = {p: selected(root, p, files) for p in programs}
    both = {f for a in programs for b in programs if a < b for f in chosen[a] & chosen[b]}
    if both:
        sys.exit('select-sources: listed by two programs:\n  ' + '\n  '.join(sorted(both)))
    if sys.argv[2] == '--kept-out':
        for f in files:
            if not any(f in c for c in chosen.values()):
                print(f)
        return
    out = os.path.abspath(sys.argv[3])
    want = chosen[sys.argv[2]]
    for d, _, fs in os.walk(out):
        for f in fs:
            rel = os.path.relpath(os.path.join(d, f), out)
            if rel not in want:
                os.remove(os.path.join(d, f))
    for f in want:
        dst = os.path.join(out, f)
        if not (os.path.exists(dst) and filecmp.cmp(os.path.join(src, f), dst, shallow=False)):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(os.path.join(src, f), dst)
    print(f'select-sources: {sys.argv[2]} compiles {len(want)} of {len(files)} files')


if __name__ == '__main__':
    main()
