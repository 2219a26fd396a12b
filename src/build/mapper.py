#!/usr/bin/env python3
# The data-binding compiler generates com.evnoto.openpay.DataBinderMapperImpl from the layouts and binding classes a
# build holds. This does the same from the first commit's copy of it: it writes into the build's sources the mapper
# with the layouts whose binding class and layout file are in the build (the others join as they come in).
# Args: <project root> <out dir>
import os, re, sys
root, out = sys.argv[1], sys.argv[2]
rel = 'com/evnoto/openpay/DataBinderMapperImpl.java'
if os.path.exists(os.path.join(out, rel)):
    sys.exit(0)
src = open(os.path.join(root, 'src/main/java', rel)).read()

def has_class(fqcn):
    base = os.path.join(out, *fqcn.split('.'))
    return os.path.exists(base + '.java') or os.path.exists(base + '.kt')

def has_layout(name):
    return os.path.exists(os.path.join(root, 'src/main/res/layout', name + '.xml'))

imports = dict((m.group(1).split('.')[-1], m.group(1)) for m in re.finditer(r'^import (app\.databinding\.\w+);', src, re.M))
cases = re.finditer(r'( *case  (LAYOUT_\w+): \{\n *if \("layout/(\w+)_0".*?return new (\w+)\(.*?\n *\}\n *throw .*?\n *\}\n)', src, re.S)
for m in cases:
    block, const, layout, cls = m.groups()
    if not (has_layout(layout) and has_class(imports.get(cls, 'app.databinding.' + cls))):
        src = src.replace(block, '')
src = '\n'.join(line for line in src.split('\n') if not (
    (re.match(r'^import app\.databinding\.\w+;', line) and not has_class(line[7:-1]))
    or (re.search(r'R\.layout\.(\w+)', line) and not has_layout(re.search(r'R\.layout\.(\w+)', line).group(1)))
    or (re.search(r'result\.add\(new ([\w.]+)\(\)\)', line)
        and not has_class(re.search(r'result\.add\(new ([\w.]+)\(\)\)', line).group(1)))))
os.makedirs(os.path.dirname(os.path.join(out, rel)), exist_ok=True)
open(os.path.join(out, rel), 'w').write(src)
