-- Bundled database: schema and content. The build runs: sqlite3 target/assets/arogyam.db < src/main/sql/arogyam.sql
BEGIN;
-- content (read only)
CREATE TABLE preg_weeks (week INTEGER, week_disc TEXT);
CREATE TABLE symptoms_master (symptom_id INTEGER PRIMARY KEY, symptom_name TEXT);
CREATE TABLE week_symptoms (week INTEGER, symptom_id INTEGER, description TEXT);
CREATE TABLE event_master (event_id INTEGER PRIMARY KEY, event_name TEXT);
CREATE TABLE treatment_master (treatment_id INTEGER PRIMARY KEY, treatment_name TEXT);
CREATE TABLE link_table_master (link_id INTEGER PRIMARY KEY, link_title TEXT, link_description TEXT);
CREATE TABLE pregnancy_link_table (week INTEGER, link_id INTEGER);
CREATE TABLE baby_info_master (baby_info_id INTEGER PRIMARY KEY, baby_info_name TEXT);
CREATE TABLE baby_calendar (month TEXT, development TEXT, length TEXT, headcircum TEXT, weight TEXT, diet TEXT, immun TEXT);
CREATE TABLE boy_names (name_id INTEGER PRIMARY KEY, name TEXT, meaning TEXT);
CREATE TABLE girl_names (name_id INTEGER PRIMARY KEY, name TEXT, meaning TEXT);
CREATE TABLE med_ency (med_name TEXT, med_description TEXT);
-- user data (ships empty; settings and doctor_details hold one row, read as rowid 1)
CREATE TABLE settings (due_date TEXT, baby_dob TEXT, conceive_date TEXT, changed_due_date TEXT, height REAL, pre_preg_weight REAL, weight_units TEXT, height_units TEXT);
CREATE TABLE doctor_details (doc_name TEXT, doc_ph TEXT, doc_addr TEXT, hosp_name TEXT, hosp_ph TEXT, hosp_addr TEXT);
CREATE TABLE calendar_data (cal_id INTEGER PRIMARY KEY, cal_date TEXT, doc_apo INTEGER DEFAULT 0, notes TEXT, weight REAL DEFAULT 0, cal_year INTEGER, cal_month INTEGER, cal_day INTEGER);
CREATE TABLE calendar_events (cal_event_id INTEGER PRIMARY KEY, cal_date TEXT, event_id INTEGER);
CREATE TABLE calendar_symptom (cal_symp_id INTEGER PRIMARY KEY, symptom_id INTEGER, cal_date TEXT, cal_year INTEGER, cal_month INTEGER, cal_day INTEGER);
CREATE TABLE calendar_treatments (cal_treat_id INTEGER PRIMARY KEY, cal_date TEXT, treatment_id INTEGER);
CREATE TABLE calendar_baby_info (cal_baby_info_id INTEGER PRIMARY KEY, baby_info_id INTEGER, info_value TEXT, cal_date TEXT);
CREATE TABLE my_op (email TEXT, last_synch TEXT);
CREATE TABLE topics (topic_id INTEGER PRIMARY KEY, topic_name TEXT, topic_desc TEXT, doctor_name TEXT);
CREATE TABLE questions (q_id INTEGER PRIMARY KEY, question TEXT, answer TEXT, a_date TEXT, topic_id INTEGER);

INSERT INTO preg_weeks VALUES
(1,'Pregnancy is dated from the first day of your last period, so you are not pregnant yet. Your body is preparing to release an egg.'),
(2,'An egg is released near the end of this week. If a sperm meets it, conception takes place.'),
(3,'The fertilised egg divides again and again on its way to the womb.'),
(4,'The ball of cells settles into the lining of the womb. A pregnancy test may now be positive.'),
(5,'The brain, spine and heart begin to form. You may miss your period and feel tired.'),
(6,'The heart starts to beat. Small buds appear that will become arms and legs.'),
(7,'The baby is about the size of a blueberry. The face begins to take shape.'),
(8,'Fingers and toes start to form. Morning sickness is common now.'),
(9,'All the main organs have begun to grow. The baby makes small movements you cannot feel yet.'),
(10,'The baby is now called a foetus. Nails and tooth buds are forming.'),
(11,'The baby is about 4 cm long, and the head is large compared with the body.'),
(12,'Reflexes develop and the fingers open and close. Nausea often eases soon.'),
(13,'This is the last week of the first trimester. The risk of miscarriage is now much lower.'),
(14,'The baby can squint and frown. Many women feel more energy now.'),
(15,'The bones are getting harder. The baby may sense light through closed eyelids.'),
(16,'The baby is about 12 cm long. You may feel the first flutters of movement.'),
(17,'Fat begins to form under the skin. Your appetite may grow.'),
(18,'The baby can hear sounds. A detailed scan is usually done between weeks 18 and 20.'),
(19,'A creamy coating called vernix protects the baby''s skin.'),
(20,'You are halfway there. The baby is about 25 cm long from head to heel.'),
(21,'The baby swallows fluid and practises digestion. Kicks become stronger.'),
(22,'Touch and taste are developing. Eyebrows and eyelashes appear.'),
(23,'The lungs are getting ready to breathe. Your feet may swell a little.'),
(24,'The baby weighs about 600 g. A test for pregnancy diabetes is often done now.'),
(25,'The baby responds to your voice. Lie on your side when you rest.'),
(26,'The eyes begin to open. The baby has regular times of sleep and activity.'),
(27,'The third trimester begins. You may feel the baby''s hiccups.'),
(28,'The baby weighs about 1 kg. Check-ups usually become more frequent.'),
(29,'Muscles and lungs keep maturing. Notice the baby''s kicks each day.'),
(30,'The baby is about 40 cm long. You may feel short of breath.'),
(31,'The baby can turn its head from side to side. Heartburn is common.'),
(32,'Most babies now lie head down. Practice contractions may come and go.'),
(33,'The bones are hard, but the skull stays soft for birth. Drink plenty of water.'),
(34,'The nervous system is maturing. Pack your bag for the hospital.'),
(35,'The baby gains about 200 g a week. You may pass urine more often.'),
(36,'The baby drops lower into the pelvis, and breathing may get easier.'),
(37,'The baby is now early term, and the lungs are nearly ready.'),
(38,'The baby has a firm grasp. Watch for regular contractions.'),
(39,'The baby is fully grown and ready to be born. Rest as much as you can.'),
(40,'This is the week of your due date. Few babies arrive exactly on that day.');

INSERT INTO symptoms_master VALUES (1,'Nausea'),(2,'Tiredness'),(3,'Breast tenderness'),(4,'Frequent urination'),(5,'Headache'),(6,'Back pain'),(7,'Heartburn'),(8,'Constipation'),(9,'Swollen feet'),(10,'Leg cramps'),(11,'Mood swings'),(12,'Mild cramps'),(13,'Breathlessness'),(14,'Food cravings'),(15,'Bloating');
WITH RECURSIVE w(n) AS (SELECT 1 UNION ALL SELECT n+1 FROM w WHERE n<40),
r(s,a,b,d) AS (VALUES (15,1,4,'Hormones slow digestion.'),(12,1,6,'Mild cramps are common early on.'),(3,4,14,'The breasts prepare for feeding.'),
(1,5,14,'Eat small meals often.'),(2,5,14,'Rest when you can.'),(2,33,40,'Rest when you can.'),(4,6,14,'The womb presses on the bladder.'),
(4,34,40,'The baby presses on the bladder.'),(11,6,20,'Hormones affect your mood.'),(14,10,24,'Choose healthy snacks.'),
(5,12,22,'Drink water and rest.'),(8,12,30,'Eat fibre and drink water.'),(7,20,40,'Eat small meals; avoid lying down after eating.'),
(6,18,40,'Keep a good posture.'),(10,22,40,'Stretch your calves.'),(9,24,40,'Raise your feet when you sit.'),(13,28,38,'The womb pushes up on the lungs.'))
INSERT INTO week_symptoms SELECT n,s,d FROM w,r WHERE n BETWEEN a AND b ORDER BY n,s;

INSERT INTO event_master VALUES (1,'Scan'),(2,'Blood test'),(3,'Antenatal class'),(4,'Baby shower'),(5,'Hospital visit'),(6,'Shopping for baby');
INSERT INTO treatment_master VALUES (1,'Iron tablets'),(2,'Folic acid'),(3,'Calcium'),(4,'Vitamin D'),(5,'Tetanus injection'),(6,'Blood pressure check'),(7,'Sugar test');
INSERT INTO link_table_master VALUES (1,'Eating well','Have fruit, vegetables, whole grains and protein every day.'),
(2,'Folic acid','Folic acid early in pregnancy protects the baby''s spine.'),(3,'Scans','A scan checks the baby''s growth and position.'),
(4,'Exercise','Gentle walking and stretching help most women feel better.'),(5,'Baby movements','Tell your doctor if the baby moves less than usual.'),
(6,'Signs of labour','Regular contractions or waters breaking mean labour may be starting.');
WITH RECURSIVE w(n) AS (SELECT 1 UNION ALL SELECT n+1 FROM w WHERE n<40),
r(l,a,b) AS (VALUES (2,1,12),(1,5,40),(3,11,22),(4,13,36),(5,24,40),(6,34,40))
INSERT INTO pregnancy_link_table SELECT n,l FROM w,r WHERE n BETWEEN a AND b ORDER BY n,l;

INSERT INTO baby_info_master VALUES (1,'Baby kicks'),(2,'Baby''s weight'),(3,'BPD'),(4,'Head size'),(5,'Abdominal size'),(6,'Baby''s femur');

INSERT INTO baby_calendar VALUES
('1','Sleeps most of the day and turns towards sounds.','54 cm','37 cm','4.5 kg','Breast milk only.','BCG, polio and hepatitis B at birth.'),
('2','Smiles back and follows faces with the eyes.','58 cm','39 cm','5.6 kg','Breast milk only.','First doses of DTP, polio, Hib, hepatitis B, rotavirus and pneumococcal vaccines.'),
('3','Holds the head up and coos.','61 cm','40 cm','6.4 kg','Breast milk only.','Second doses of DTP, polio, Hib, rotavirus and pneumococcal vaccines.'),
('4','Laughs and reaches for toys.','63 cm','41 cm','7 kg','Breast milk only.','Third doses of DTP, polio, Hib, rotavirus and pneumococcal vaccines.'),
('5','Rolls over and puts things in the mouth.','65 cm','42 cm','7.5 kg','Breast milk only.','None due.'),
('6','Sits with support and knows familiar people.','67 cm','43 cm','7.9 kg','Breast milk; start soft mashed food at the end of the month.','Polio and third hepatitis B dose.'),
('7','Sits alone and passes toys between hands.','69 cm','43.5 cm','8.3 kg','Mashed rice, dal and fruit with breast milk.','Flu vaccine if advised.'),
('8','Crawls and babbles.','70 cm','44 cm','8.6 kg','Two or three small meals a day with breast milk.','None due.'),
('9','Pulls up to stand and waves bye-bye.','71.5 cm','44.5 cm','8.9 kg','Soft finger foods and mashed family food.','MMR first dose.'),
('10','Picks up small things with finger and thumb.','73 cm','45 cm','9.2 kg','Three meals and a snack with breast milk.','None due.'),
('11','Stands alone for a moment.','74 cm','45.3 cm','9.4 kg','Chopped family food.','None due.'),
('12','Takes first steps and says a few words.','75 cm','45.6 cm','9.6 kg','Family food; keep breastfeeding.','Hepatitis A first dose.'),
('13','Walks with help and points at things.','76.5 cm','46 cm','9.9 kg','Family food in small pieces.','None due.'),
('14','Walks alone and likes to explore.','77.5 cm','46.2 cm','10.1 kg','Three meals and two snacks.','None due.'),
('15','Stacks two blocks and uses a cup.','79 cm','46.4 cm','10.3 kg','Milk, eggs, fruit and vegetables.','MMR second dose, chickenpox and pneumococcal booster.'),
('16','Says several words and copies actions.','80 cm','46.6 cm','10.5 kg','Family food; avoid sweets.','DTP, polio and Hib boosters.'),
('17','Climbs on furniture and scribbles.','81 cm','46.8 cm','10.7 kg','A varied family diet.','None due.'),
('18','Runs, feeds self with a spoon and knows body parts.','82 cm','47 cm','10.9 kg','A varied family diet.','Hepatitis A second dose.'),
('19','Kicks a ball and enjoys picture books.','83 cm','47.2 cm','11.1 kg','A varied family diet.','None due.'),
('20','Puts two words together.','84 cm','47.3 cm','11.3 kg','A varied family diet.','None due.'),
('21','Builds a tower of four blocks.','85 cm','47.5 cm','11.5 kg','A varied family diet.','None due.'),
('22','Plays pretend games.','86 cm','47.6 cm','11.8 kg','A varied family diet.','None due.'),
('23','Climbs stairs with help.','87 cm','47.8 cm','12 kg','A varied family diet.','None due.'),
('24','Speaks short sentences and may start toilet training.','88 cm','48 cm','12.2 kg','Family meals; plenty of water.','Typhoid vaccine.'),
('25','Jumps with both feet.','88.5 cm','48.1 cm','12.4 kg','Family meals; plenty of water.','None due.'),
('26','Names familiar objects and plays beside other children.','89 cm','48.2 cm','12.6 kg','Family meals; plenty of water.','None due.');

INSERT INTO boy_names (name,meaning) VALUES ('Arjun','Bright, shining'),('Aditya','The sun'),('Anand','Joy'),('Bharat','India'),('Bhaskar','The sun'),
('Chandan','Sandalwood'),('Chetan','Alive, aware'),('Dev','God'),('Dhruv','Pole star, steady'),('Eshan','Wish'),('Ekansh','Whole'),
('Farhan','Happy'),('Faiz','Success'),('Gautam','Enlightened'),('Govind','Lord Krishna'),('Harish','Lord Vishnu'),('Hemant','Early winter'),
('Ishaan','The sun'),('Indra','King of the gods'),('Jay','Victory'),('Jatin','Lord Shiva'),('Karan','Skilful'),('Kiran','Ray of light'),
('Laksh','Aim'),('Lakshman','Prosperous'),('Manu','Wise'),('Mohan','Charming'),('Nikhil','Complete'),('Naveen','New'),('Om','Sacred sound'),
('Ojas','Vitality'),('Pranav','Sacred syllable Om'),('Prakash','Light'),('Qadir','Capable'),('Qasim','One who shares'),('Rahul','Efficient'),
('Rohan','Rising'),('Sanjay','Victorious'),('Surya','The sun'),('Tarun','Young'),('Tejas','Brilliance'),('Uday','Rising'),('Utkarsh','Progress'),
('Varun','Lord of water'),('Vikram','Valour'),('Wasim','Handsome'),('Waman','A form of Vishnu'),('Xavier','New house'),('Xander','Defender'),
('Yash','Fame'),('Yuvraj','Prince'),('Zubin','Honour'),('Zaid','Growth');
INSERT INTO girl_names (name,meaning) VALUES ('Anjali','Offering'),('Aditi','Boundless'),('Bhavana','Feeling'),('Bindu','A drop'),
('Chitra','Picture'),('Chandni','Moonlight'),('Divya','Divine'),('Deepa','Lamp'),('Esha','Desire'),('Ela','Earth'),('Farah','Joy'),
('Fatima','Captivating'),('Gauri','Fair one'),('Geeta','Song'),('Harini','Deer'),('Hema','Golden'),('Isha','Goddess'),('Indu','Moon'),
('Jaya','Victory'),('Jyoti','Light'),('Kavya','Poem'),('Kiran','Ray of light'),('Lakshmi','Goddess of wealth'),('Lata','Creeper'),
('Meera','Devotee of Krishna'),('Maya','Illusion'),('Neha','Love'),('Nila','Blue'),('Oviya','Painter'),('Ojasvi','Bright'),('Priya','Beloved'),
('Pooja','Worship'),('Qamar','Moon'),('Quratulain','Comfort of the eyes'),('Radha','Success'),('Riya','Singer'),('Sita','Furrow'),
('Sneha','Affection'),('Tara','Star'),('Tanvi','Slender'),('Uma','Light'),('Usha','Dawn'),('Vidya','Knowledge'),('Vani','Speech'),
('Waheeda','Unique'),('Wafa','Faithfulness'),('Xena','Hospitable'),('Xenia','Hospitality'),('Yamini','Night'),('Yashoda','Mother of Krishna'),
('Zara','Blossom'),('Zoya','Alive');

INSERT INTO med_ency VALUES ('Anaemia','Too few red blood cells or too little haemoglobin. It causes tiredness and pale skin; iron-rich food helps.'),
('Asthma','A long-term illness in which the airways narrow, causing wheezing and breathlessness. Inhalers ease the attacks.'),
('Bronchitis','Swelling of the main airways of the lungs, with cough and phlegm.'),
('Chickenpox','A viral infection with an itchy rash of small blisters. It spreads easily.'),
('Dengue','A viral fever spread by mosquitoes, with severe body ache. Drink plenty of fluids and see a doctor.'),
('Diabetes','Blood sugar stays too high. Diet, exercise and medicines keep it under control.'),
('Eczema','Dry, itchy and inflamed skin. Moisturisers help.'),
('Fever','A body temperature above 38 C, usually a sign of infection.'),
('Gastritis','Inflammation of the stomach lining, causing pain and nausea.'),
('Hepatitis','Inflammation of the liver, often caused by a virus.'),
('Hypertension','Blood pressure that stays high. It raises the risk of stroke and heart disease.'),
('Insomnia','Trouble falling asleep or staying asleep.'),
('Jaundice','Yellow skin and eyes caused by too much bilirubin in the blood.'),
('Kidney stones','Hard deposits in the kidneys that cause sharp pain.'),
('Leptospirosis','A bacterial infection caught from water soiled by animal urine.'),
('Malaria','A fever with chills and sweating, spread by mosquito bites.'),
('Measles','A viral infection with fever and a red rash. Vaccination prevents it.'),
('Nausea','The feeling that you are about to vomit.'),
('Obesity','Too much body fat. It raises the risk of many diseases.'),
('Pneumonia','An infection that inflames the air sacs of the lungs.'),
('Rickets','Soft, weak bones in children caused by too little vitamin D or calcium.'),
('Scabies','An itchy skin condition caused by tiny mites.'),
('Typhoid','A bacterial fever spread through unclean food and water.'),
('Tuberculosis','A bacterial infection, mostly of the lungs, with a long-lasting cough.'),
('Urticaria','Raised, itchy red welts on the skin, often caused by an allergy.'),
('Varicose veins','Swollen, twisted veins, usually in the legs.'),
('Whooping cough','A bacterial infection with fits of coughing that end in a whooping breath.'),
('Xerosis','Abnormally dry skin.'),
('Yellow fever','A viral infection spread by mosquitoes in some tropical countries.'),
('Zinc deficiency','Too little zinc in the diet, which slows growth and healing.');
COMMIT;
PRAGMA user_version = 1;
