-- Buses: stops, the stops of each route in both directions (direction upper-case), the routes.
-- A-1 and A-2 meet at Bandra Station; A-3 runs from Andheri Station to Sion Circle directly; A-4 shares no stop.
CREATE TABLE bus_stop_master (id INTEGER PRIMARY KEY, stop_name TEXT, stop_name_hi TEXT, stop_name_mi TEXT, road_name TEXT, road_name_hi TEXT, road_name_mi TEXT, area TEXT, area_hi TEXT, area_mi TEXT);
INSERT INTO bus_stop_master VALUES
(1, 'Andheri Station', 'अंधेरी स्टेशन', 'अंधेरी स्थानक', 'S V Road', 'एस वी रोड', 'एस व्ही रस्ता', 'Andheri West', 'अंधेरी पश्चिम', 'अंधेरी पश्चिम'),
(2, 'Juhu Beach', 'जुहू बीच', 'जुहू चौपाटी', 'Juhu Tara Road', 'जुहू तारा रोड', 'जुहू तारा रस्ता', 'Juhu', 'जुहू', 'जुहू'),
(3, 'Santacruz Depot', 'सांताक्रूज़ डिपो', 'सांताक्रूझ आगार', 'Linking Road', 'लिंकिंग रोड', 'लिंकिंग रस्ता', 'Santacruz West', 'सांताक्रूज़ पश्चिम', 'सांताक्रूझ पश्चिम'),
(4, 'Bandra Station', 'बांद्रा स्टेशन', 'वांद्रे स्थानक', 'Hill Road', 'हिल रोड', 'हिल रस्ता', 'Bandra West', 'बांद्रा पश्चिम', 'वांद्रे पश्चिम'),
(5, 'Kurla Depot', 'कुर्ला डिपो', 'कुर्ला आगार', 'L B S Marg', 'एल बी एस मार्ग', 'एल बी एस मार्ग', 'Kurla West', 'कुर्ला पश्चिम', 'कुर्ला पश्चिम'),
(6, 'Sion Circle', 'सायन सर्कल', 'शीव वर्तुळ', 'Sion Road', 'सायन रोड', 'शीव रस्ता', 'Sion', 'सायन', 'शीव'),
(7, 'Dadar TT', 'दादर टीटी', 'दादर टीटी', 'Ambedkar Road', 'आंबेडकर रोड', 'आंबेडकर रस्ता', 'Dadar East', 'दादर पूर्व', 'दादर पूर्व'),
(8, 'Colaba Depot', 'कोलाबा डिपो', 'कुलाबा आगार', 'Shahid Bhagat Singh Road', 'शहीद भगत सिंह रोड', 'शहीद भगतसिंग रस्ता', 'Colaba', 'कोलाबा', 'कुलाबा'),
(9, 'Churchgate Station', 'चर्चगेट स्टेशन', 'चर्चगेट स्थानक', 'Veer Nariman Road', 'वीर नरीमन रोड', 'वीर नरिमन रस्ता', 'Churchgate', 'चर्चगेट', 'चर्चगेट');
CREATE TABLE busStops_location_master (stop_name TEXT, stop_id INTEGER);
INSERT INTO busStops_location_master VALUES ('Andheri Station', 1), ('Juhu Beach', 2), ('Santacruz Depot', 3), ('Bandra Station', 4), ('Kurla Depot', 5), ('Sion Circle', 6), ('Dadar TT', 7), ('Colaba Depot', 8), ('Churchgate Station', 9);
CREATE TABLE bus_route_stops (id INTEGER PRIMARY KEY, route_no INTEGER, route_alias TEXT, direction TEXT, stop_id INTEGER, stop_order_number INTEGER, stop_name TEXT, stop_name_hi TEXT, stop_name_mi TEXT);
INSERT INTO bus_route_stops VALUES
(1, 1, 'A-1', 'UP', 1, 1, 'Andheri Station', 'अंधेरी स्टेशन', 'अंधेरी स्थानक'),
(2, 1, 'A-1', 'UP', 2, 2, 'Juhu Beach', 'जुहू बीच', 'जुहू चौपाटी'),
(3, 1, 'A-1', 'UP', 3, 3, 'Santacruz Depot', 'सांताक्रूज़ डिपो', 'सांताक्रूझ आगार'),
(4, 1, 'A-1', 'UP', 4, 4, 'Bandra Station', 'बांद्रा स्टेशन', 'वांद्रे स्थानक'),
(5, 1, 'A-1', 'DOWN', 4, 1, 'Bandra Station', 'बांद्रा स्टेशन', 'वांद्रे स्थानक'),
(6, 1, 'A-1', 'DOWN', 3, 2, 'Santacruz Depot', 'सांताक्रूज़ डिपो', 'सांताक्रूझ आगार'),
(7, 1, 'A-1', 'DOWN', 2, 3, 'Juhu Beach', 'जुहू बीच', 'जुहू चौपाटी'),
(8, 1, 'A-1', 'DOWN', 1, 4, 'Andheri Station', 'अंधेरी स्टेशन', 'अंधेरी स्थानक'),
(9, 2, 'A-2', 'UP', 4, 1, 'Bandra Station', 'बांद्रा स्टेशन', 'वांद्रे स्थानक'),
(10, 2, 'A-2', 'UP', 5, 2, 'Kurla Depot', 'कुर्ला डिपो', 'कुर्ला आगार'),
(11, 2, 'A-2', 'UP', 6, 3, 'Sion Circle', 'सायन सर्कल', 'शीव वर्तुळ'),
(12, 2, 'A-2', 'DOWN', 6, 1, 'Sion Circle', 'सायन सर्कल', 'शीव वर्तुळ'),
(13, 2, 'A-2', 'DOWN', 5, 2, 'Kurla Depot', 'कुर्ला डिपो', 'कुर्ला आगार'),
(14, 2, 'A-2', 'DOWN', 4, 3, 'Bandra Station', 'बांद्रा स्टेशन', 'वांद्रे स्थानक'),
(15, 3, 'A-3', 'UP', 1, 1, 'Andheri Station', 'अंधेरी स्टेशन', 'अंधेरी स्थानक'),
(16, 3, 'A-3', 'UP', 5, 2, 'Kurla Depot', 'कुर्ला डिपो', 'कुर्ला आगार'),
(17, 3, 'A-3', 'UP', 6, 3, 'Sion Circle', 'सायन सर्कल', 'शीव वर्तुळ'),
(18, 3, 'A-3', 'UP', 7, 4, 'Dadar TT', 'दादर टीटी', 'दादर टीटी'),
(19, 3, 'A-3', 'DOWN', 7, 1, 'Dadar TT', 'दादर टीटी', 'दादर टीटी'),
(20, 3, 'A-3', 'DOWN', 6, 2, 'Sion Circle', 'सायन सर्कल', 'शीव वर्तुळ'),
(21, 3, 'A-3', 'DOWN', 5, 3, 'Kurla Depot', 'कुर्ला डिपो', 'कुर्ला आगार'),
(22, 3, 'A-3', 'DOWN', 1, 4, 'Andheri Station', 'अंधेरी स्टेशन', 'अंधेरी स्थानक'),
(23, 4, 'A-4', 'UP', 8, 1, 'Colaba Depot', 'कोलाबा डिपो', 'कुलाबा आगार'),
(24, 4, 'A-4', 'UP', 9, 2, 'Churchgate Station', 'चर्चगेट स्टेशन', 'चर्चगेट स्थानक'),
(25, 4, 'A-4', 'DOWN', 9, 1, 'Churchgate Station', 'चर्चगेट स्टेशन', 'चर्चगेट स्थानक'),
(26, 4, 'A-4', 'DOWN', 8, 2, 'Colaba Depot', 'कोलाबा डिपो', 'कुलाबा आगार');
CREATE TABLE bus_master (id INTEGER PRIMARY KEY, route_no INTEGER, route_alias TEXT, direction TEXT, origin TEXT, destination TEXT, origin_hi TEXT, destination_hi TEXT, origin_mi TEXT, destination_mi TEXT);
INSERT INTO bus_master VALUES
(1, 1, 'A-1', 'UP', 'Andheri Station', 'Bandra Station', 'अंधेरी स्टेशन', 'बांद्रा स्टेशन', 'अंधेरी स्थानक', 'वांद्रे स्थानक'),
(2, 1, 'A-1', 'DOWN', 'Bandra Station', 'Andheri Station', 'बांद्रा स्टेशन', 'अंधेरी स्टेशन', 'वांद्रे स्थानक', 'अंधेरी स्थानक'),
(3, 2, 'A-2', 'UP', 'Bandra Station', 'Sion Circle', 'बांद्रा स्टेशन', 'सायन सर्कल', 'वांद्रे स्थानक', 'शीव वर्तुळ'),
(4, 2, 'A-2', 'DOWN', 'Sion Circle', 'Bandra Station', 'सायन सर्कल', 'बांद्रा स्टेशन', 'शीव वर्तुळ', 'वांद्रे स्थानक'),
(5, 3, 'A-3', 'UP', 'Andheri Station', 'Dadar TT', 'अंधेरी स्टेशन', 'दादर टीटी', 'अंधेरी स्थानक', 'दादर टीटी'),
(6, 3, 'A-3', 'DOWN', 'Dadar TT', 'Andheri Station', 'दादर टीटी', 'अंधेरी स्टेशन', 'दादर टीटी', 'अंधेरी स्थानक'),
(7, 4, 'A-4', 'UP', 'Colaba Depot', 'Churchgate Station', 'कोलाबा डिपो', 'चर्चगेट स्टेशन', 'कुलाबा आगार', 'चर्चगेट स्थानक'),
(8, 4, 'A-4', 'DOWN', 'Churchgate Station', 'Colaba Depot', 'चर्चगेट स्टेशन', 'कोलाबा डिपो', 'चर्चगेट स्थानक', 'कुलाबा आगार');
