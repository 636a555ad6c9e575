"""Mends the libraries' res/ that Debian's aapt 1 rejects (see ../shared/android-build.md)."""
import pathlib
import re
import sys

files = [p for p in pathlib.Path(sys.argv[1]).glob('*/res/**/*.xml') if p.is_file()]
text = {p: p.read_text(encoding='utf-8') for p in files}

# <macro name="X">V</macro>: dropped, V written wherever @macro/X stands
macros = {}
for p, s in text.items():
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', s):
        macros[name] = value.strip()
    text[p] = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
for _ in range(5):
    for p, s in text.items():
        text[p] = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], s)

for p, s in text.items():
    if p.parent.name.startswith('values'):
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<attr name="android:lStar"\s*/>', '', s)
        s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
        s = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', s)
        s = re.sub(r'<dimen name="m3_fab_corner_size">([^<]*)</dimen>',
                   r'<fraction name="m3_fab_corner_size">\1</fraction>', s)
    if p.parent.name.startswith('layout'):
        s = s.replace('"@id/', '"@+id/')
    s = s.replace('@dimen/m3_fab_corner_size', '@fraction/m3_fab_corner_size')
    if s != p.read_text(encoding='utf-8'):
        p.write_text(s, encoding='utf-8')
