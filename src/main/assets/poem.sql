-- The poem database, run statement by statement when it is first created.
-- Each statement ends with ';' at the end of its line. Texts use <br> between lines and <p> between notes.
CREATE TABLE poem (poem_id INTEGER PRIMARY KEY, name TEXT, poet_id INTEGER, poet_name TEXT, type TEXT, type_id INTEGER, content TEXT, shangxi TEXT, yiwen TEXT, zhushi TEXT, fav INTEGER DEFAULT 0);
CREATE TABLE poet (poet_id INTEGER PRIMARY KEY, content TEXT, desc_lpcolumn TEXT, fav INTEGER DEFAULT 0);
INSERT INTO poem (poem_id, name, poet_id, poet_name, type, type_id, content, shangxi, yiwen, zhushi) VALUES (1, '静夜思', 1, '李白', '五言绝句', 1,
'床前明月光，疑是地上霜。<br>举头望明月，低头思故乡。',
'这首诗写旅居在外的人在秋夜里思念家乡。前两句写望月时的错觉，月光如霜，透出夜的清冷；后两句一抬头一低头，把望月和思乡连在一起。语言平白如话，意味却深长。',
'明亮的月光洒在床前，好像地上泛起了一层白霜。<p>我抬起头来望着天上的明月，又低下头思念起远方的故乡。',
'静夜思：静静的夜里产生的思绪。<p>床：井栏，一说指坐卧的器具。<p>疑：好像。<p>举头：抬头。');
INSERT INTO poem (poem_id, name, poet_id, poet_name, type, type_id, content, shangxi, yiwen, zhushi) VALUES (2, '望庐山瀑布', 1, '李白', '七言绝句', 2,
'日照香炉生紫烟，遥看瀑布挂前川。<br>飞流直下三千尺，疑是银河落九天。',
'诗人以“挂”字写瀑布远望时的静态，又以“飞流直下”写近看的气势，末句用银河作比，想象奇特，夸张而不失真切，写尽庐山瀑布的雄奇。',
'太阳照着香炉峰，升起紫色的烟霞，远远望去，瀑布像一条白练挂在山前。<p>水流从高处飞泻而下，好像有三千尺长，让人以为是银河从天的最高处落了下来。',
'香炉：指庐山香炉峰。<p>紫烟：日光照射下的水汽，远看像紫色的烟雾。<p>川：河流，这里指瀑布。<p>九天：天的最高处。');
INSERT INTO poem (poem_id, name, poet_id, poet_name, type, type_id, content, shangxi, yiwen, zhushi) VALUES (3, '春望', 2, '杜甫', '五言律诗', 3,
'国破山河在，城春草木深。<br>感时花溅泪，恨别鸟惊心。<br>烽火连三月，家书抵万金。<br>白头搔更短，浑欲不胜簪。',
'这首诗作于安史之乱中长安沦陷之时。前四句写春城败象，寓情于景；后四句写诗人对亲人的思念和对时局的忧虑。全诗情景交融，沉郁顿挫，是杜甫五律的名篇。',
'国都沦陷，只有山河依旧；春天的长安城里，草木茂密而荒凉。<p>感伤时局，看见花开也禁不住落泪；怨恨离别，听到鸟鸣也胆战心惊。<p>战火接连燃烧了几个月，一封家信抵得上万两黄金。<p>愁得白发越搔越短，简直要插不住簪子了。',
'国：指国都长安。<p>破：陷落。<p>烽火：古代边防报警的烟火，这里指战争。<p>抵：值，相当。<p>浑：简直。<p>簪：一种束发的首饰。');
INSERT INTO poem (poem_id, name, poet_id, poet_name, type, type_id, content, shangxi, yiwen, zhushi) VALUES (4, '相思', 3, '王维', '五言绝句', 1,
'红豆生南国，春来发几枝。<br>愿君多采撷，此物最相思。',
'诗借红豆寄托相思，语言浅近，情意深挚。首句点出红豆的产地，次句以问语引起下文，后两句嘱托友人多采红豆，把思念之情说得含蓄而真切。',
'红豆生长在南方，春天来了，不知又长出多少新枝。<p>希望你多采摘一些，它最能寄托思念之情。',
'红豆：又名相思子，一种生在南方的植物，种子鲜红。<p>南国：南方。<p>采撷：采摘。<p>相思：想念。');
INSERT INTO poem (poem_id, name, poet_id, poet_name, type, type_id, content, shangxi, yiwen, zhushi) VALUES (5, '春晓', 4, '孟浩然', '五言绝句', 1,
'春眠不觉晓，处处闻啼鸟。<br>夜来风雨声，花落知多少。',
'诗人写春日早晨醒来的一刹那：先听到鸟鸣，再想起夜来的风雨，又由风雨想到落花。短短二十字，写出了对春天的喜爱和怜惜。',
'春天睡得香甜，不知不觉天已经亮了，到处都能听到鸟儿的鸣叫。<p>回想昨夜的阵阵风雨声，不知道吹落了多少花儿。',
'晓：天刚亮的时候。<p>不觉晓：不知不觉天就亮了。<p>闻：听见。<p>啼鸟：鸟的啼叫声。');
INSERT INTO poem (poem_id, name, poet_id, poet_name, type, type_id, content, shangxi, yiwen, zhushi) VALUES (6, '长歌行', 5, '佚名', '乐府', 4,
'青青园中葵，朝露待日晞。<br>阳春布德泽，万物生光辉。<br>常恐秋节至，焜黄华叶衰。<br>百川东到海，何时复西归？<br>少壮不努力，老大徒伤悲！',
'这是一首汉乐府民歌。诗人由园中葵菜的荣枯，想到时光流逝不再回头，最后发出“少壮不努力，老大徒伤悲”的劝诫。以物起兴，说理自然，末两句流传千古。',
'园中的葵菜青青，叶上的露水等着朝阳晒干。<p>温暖的春天把恩泽洒遍大地，万物都焕发出光彩。<p>常常担心秋天到来，花叶枯黄凋零。<p>千百条江河奔流向东归入大海，什么时候才能再向西流回？<p>年少时不努力，到老了只能白白悲伤。',
'葵：葵菜，古代的一种蔬菜。<p>晞：晒干。<p>阳春：温暖的春天。<p>布：散布，给予。<p>焜黄：形容草木凋落枯黄的样子。<p>徒：白白地。');
INSERT INTO poet (poet_id, desc_lpcolumn, content) VALUES (1, '李白（701年－762年），字太白，号青莲居士，唐代诗人。<p>',
'李白的诗想象丰富，语言奔放，有“诗仙”之称。他一生漫游各地，留下《静夜思》《望庐山瀑布》《蜀道难》等名篇，与杜甫并称“李杜”。');
INSERT INTO poet (poet_id, desc_lpcolumn, content) VALUES (2, '杜甫（712年－770年），字子美，自号少陵野老，唐代诗人。<p>',
'杜甫的诗深刻反映了安史之乱前后的社会现实，被称为“诗史”，他本人被尊为“诗圣”。代表作有《春望》《茅屋为秋风所破歌》和“三吏”“三别”等。');
INSERT INTO poet (poet_id, desc_lpcolumn, content) VALUES (3, '王维（701年－761年），字摩诘，唐代诗人、画家。<p>',
'王维精通诗、书、画和音乐，诗中多写山水田园，苏轼称其“诗中有画，画中有诗”，后人称他“诗佛”。');
INSERT INTO poet (poet_id, desc_lpcolumn, content) VALUES (4, '孟浩然（689年－740年），襄州襄阳人，唐代诗人。<p>',
'孟浩然一生大半隐居，诗多写山水田园和隐逸生活，与王维并称“王孟”。');
INSERT INTO poet (poet_id, desc_lpcolumn, content) VALUES (5, '佚名：作者的姓名已不可考。<p>',
'汉乐府是汉代掌管音乐的官署采集、整理的诗歌，其中许多作品出自民间，作者的名字没有流传下来。');
