-- The asset database Express.db: express stations (names in en, hi, mr), trains with their
-- running days (a 7-bit mask, Monday 64 ... Sunday 1) and each trip's stops ("HH:mm").
CREATE TABLE stations (station_id INTEGER PRIMARY KEY, name_en TEXT, name_hi TEXT, name_mr TEXT, code TEXT);
CREATE TABLE trains (trip_id INTEGER PRIMARY KEY, train_number TEXT, train_name TEXT, running_days INTEGER);
CREATE TABLE stops (trip_id INTEGER, stop_no INTEGER, station_id INTEGER, arrival TEXT, departure TEXT);

INSERT INTO stations VALUES
 (1, 'Mumbai CSMT', 'मुंबई सीएसएमटी', 'मुंबई सीएसएमटी', 'CSMT'),
 (2, 'Dadar', 'दादर', 'दादर', 'DR'),
 (3, 'Thane', 'ठाणे', 'ठाणे', 'TNA'),
 (4, 'Kalyan', 'कल्याण', 'कल्याण', 'KYN'),
 (5, 'Lonavala', 'लोनावला', 'लोणावळा', 'LNL'),
 (6, 'Pune', 'पुणे', 'पुणे', 'PUNE'),
 (7, 'Igatpuri', 'इगतपुरी', 'इगतपुरी', 'IGP'),
 (8, 'Nashik Road', 'नासिक रोड', 'नाशिक रोड', 'NK'),
 (9, 'Bhusaval', 'भुसावल', 'भुसावळ', 'BSL'),
 (10, 'Mumbai Central', 'मुंबई सेंट्रल', 'मुंबई सेंट्रल', 'MMCT'),
 (11, 'Borivali', 'बोरीवली', 'बोरिवली', 'BVI'),
 (12, 'Surat', 'सूरत', 'सुरत', 'ST'),
 (13, 'Vadodara', 'वडोदरा', 'वडोदरा', 'BRC');

INSERT INTO trains VALUES
 (1, '11001', 'Deccan Link Express', 127),
 (2, '11003', 'Sahyadri Day Express', 84),
 (3, '12101', 'Godavari Night Mail', 127),
 (4, '12201', 'Gujarat Coast Express', 42),
 (5, '12203', 'Ghat Weekend Express', 3);

INSERT INTO stops VALUES
 (1, 1, 1, '06:40', '06:40'), (1, 2, 2, '06:52', '06:55'), (1, 3, 3, '07:15', '07:17'),
 (1, 4, 4, '07:35', '07:37'), (1, 5, 5, '08:50', '08:52'), (1, 6, 6, '10:05', '10:05'),
 (2, 1, 1, '14:10', '14:10'), (2, 2, 2, '14:22', '14:25'), (2, 3, 4, '15:05', '15:08'),
 (2, 4, 5, '16:20', '16:22'), (2, 5, 6, '17:40', '17:40'),
 (3, 1, 1, '22:10', '22:10'), (3, 2, 2, '22:22', '22:25'), (3, 3, 3, '22:45', '22:47'),
 (3, 4, 4, '23:05', '23:08'), (3, 5, 7, '00:40', '00:45'), (3, 6, 8, '01:35', '01:40'),
 (3, 7, 9, '05:30', '05:30'),
 (4, 1, 10, '05:45', '05:45'), (4, 2, 2, '05:55', '05:57'), (4, 3, 11, '06:20', '06:23'),
 (4, 4, 12, '09:10', '09:15'), (4, 5, 13, '11:00', '11:00'),
 (5, 1, 6, '16:00', '16:00'), (5, 2, 5, '17:10', '17:12'), (5, 3, 4, '18:25', '18:28'),
 (5, 4, 3, '18:45', '18:47'), (5, 5, 2, '19:08', '19:10'), (5, 6, 1, '19:25', '19:25');
