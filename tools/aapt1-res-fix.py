#!/usr/bin/env python3
"""Rewrites, in place, resource folders written for aapt2 so that Debian's aapt (v1) reads them.

Usage: aapt1-res-fix.py RES_DIR...
- <id name="x"/> becomes <item type="id" name="x"/>;
- <attr name="android:x" format="..."> loses its format (aapt 1 refuses to redefine it);
- "@id/x" outside values folders becomes "@+id/x" (forward references);
- <macro name="m">v</macro> is dropped and @macro/m replaced by v;
- a dimen with a fraction value becomes an <item ... format="fraction">.
"""
import os, re, sys

MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)


def fix_values(text, macros):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = MACRO.sub('', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([0-9.]+%p?)\s*</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return text


def main():
    files = []
    for res in sys.argv[1:]:
        for d, _, fs in os.walk(res):
            files += [os.path.join(d, f) for f in fs if f.endswith('.xml')]
    macros = {}
    for f in files:
        for name, value in MACRO.findall(open(f, encoding='utf-8').read()):
            macros[name] = value.strip()
    for f in files:
        text = open(f, encoding='utf-8').read()
        new = text
        folder = os.path.basename(os.path.dirname(f))
        if folder.startswith('values'):
            new = fix_values(new, macros)
        else:
            new = new.replace('"@id/', '"@+id/')
        if macros:
            new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)


if __name__ == '__main__':
    main()
