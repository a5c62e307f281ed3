-- Ferries: jetties, services between them and their first and last departures.
CREATE TABLE ferry_jetty (id INTEGER PRIMARY KEY, name TEXT, name_hi TEXT, name_mi TEXT);
INSERT INTO ferry_jetty VALUES
 (1, 'Gateway of India', 'गेटवे ऑफ इंडिया', 'गेटवे ऑफ इंडिया'),
 (2, 'Elephanta', 'एलिफंटा', 'घारापुरी'),
 (3, 'Mandwa', 'मांडवा', 'मांडवा'),
 (4, 'Marve', 'मार्वे', 'मार्वे'),
 (5, 'Manori', 'मनोरी', 'मनोरी');

CREATE TABLE ferry_master (id INTEGER PRIMARY KEY, name TEXT, name_hi TEXT, name_mi TEXT,
 start_jetty_id INTEGER, end_jetty_id INTEGER, journey_time_min INTEGER, frequency TEXT, fare TEXT, availability TEXT);
INSERT INTO ferry_master VALUES
 (1, 'Elephanta Ferry', 'एलिफंटा फेरी', 'घारापुरी फेरी', 1, 2, 60, '30 min', '260', 'Daily'),
 (2, 'Mandwa Ferry', 'मांडवा फेरी', 'मांडवा फेरी', 1, 3, 45, '60 min', '180', 'Sep - May'),
 (3, 'Manori Ferry', 'मनोरी फेरी', 'मनोरी फेरी', 4, 5, 15, '20 min', '15', 'Daily');

CREATE TABLE ferry_route_time (start_jetty_id INTEGER, end_jetty_id INTEGER, first_ferry_time TEXT, last_ferry_time TEXT);
INSERT INTO ferry_route_time VALUES (1, 2, '09:00', '14:00'), (1, 3, '07:15', '18:30'), (4, 5, '06:00', '22:30');
