-- Monorail: stations (Hindi and Marathi names in the columns the code reads), the two terminals,
-- trains by direction (2 = towards higher ids) and day type (1 weekday, 2 holiday), stops 5 min apart, fares.
CREATE TABLE mono_station (id INTEGER PRIMARY KEY, name TEXT, updated_at TEXT, deleted_at TEXT);
INSERT INTO mono_station VALUES
 (1, 'Chembur', 'चेंबूर', 'चेंबूर'),
 (2, 'Bhakti Park', 'भक्ति पार्क', 'भक्ती पार्क'),
 (3, 'Wadala Depot', 'वडाला डिपो', 'वडाळा डेपो'),
 (4, 'Dadar East', 'दादर पूर्व', 'दादर पूर्व'),
 (5, 'Sant Gadge Maharaj Chowk', 'संत गाडगे महाराज चौक', 'संत गाडगे महाराज चौक');

CREATE TABLE mono_boarding_terminating_station (id INTEGER PRIMARY KEY, terminating_station TEXT, terminating_station_hi TEXT, terminating_station_mi TEXT);
INSERT INTO mono_boarding_terminating_station SELECT NULL, name, updated_at, deleted_at FROM mono_station WHERE id IN (5, 1) ORDER BY id DESC;

CREATE TABLE mono_train (id INTEGER PRIMARY KEY, line_id INTEGER, direction_id INTEGER, day_type_id INTEGER,
 first_station_id INTEGER, last_station_id INTEGER, name TEXT, name_hi TEXT, name_mi TEXT);
INSERT INTO mono_train VALUES
 (1, 1, 2, 1, 1, 5, 'M101', 'एम101', 'एम101'),
 (2, 1, 2, 1, 1, 5, 'M103', 'एम103', 'एम103'),
 (3, 1, 1, 1, 5, 1, 'M102', 'एम102', 'एम102'),
 (4, 1, 1, 1, 5, 1, 'M104', 'एम104', 'एम104'),
 (5, 1, 2, 2, 1, 5, 'M201', 'एम201', 'एम201');

CREATE TABLE mono_train_scheduled (train_id INTEGER, station_id INTEGER, time TEXT);
WITH dep(train_id, t) AS (VALUES (1, '06:00'), (2, '18:00'), (3, '07:00'), (4, '19:30'), (5, '08:00'))
INSERT INTO mono_train_scheduled
SELECT tr.id, s.id, strftime('%H:%M', dep.t, '+' || (5 * abs(s.id - tr.first_station_id)) || ' minutes')
FROM mono_train tr JOIN dep ON dep.train_id = tr.id JOIN mono_station s ORDER BY tr.id, abs(s.id - tr.first_station_id);

CREATE TABLE mono_fare (source_station_id INTEGER, destination_station_id INTEGER, fare_amount TEXT);
INSERT INTO mono_fare SELECT a.id, b.id, 10 * abs(a.id - b.id) FROM mono_station a JOIN mono_station b ON a.id <> b.id;
