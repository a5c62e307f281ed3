-- The asset database metro_fare_line_1.db: made-up line 1 fares. FareDbHelper reads the row whose id is the
-- destination's index and the column at the origin's index, so station k sits in column k.
CREATE TABLE metro_fare_names ("index" INTEGER, FULL_NAME TEXT);
INSERT INTO metro_fare_names VALUES (1, 'Versova'), (2, 'D N Nagar'), (3, 'Andheri'), (4, 'Chakala'), (5, 'Saki Naka'), (6, 'Ghatkopar');
CREATE TABLE metro_single_fare (id INTEGER, "Versova" TEXT, "D N Nagar" TEXT, "Andheri" TEXT, "Chakala" TEXT, "Saki Naka" TEXT, "Ghatkopar" TEXT);
INSERT INTO metro_single_fare VALUES
(1, '10', '10', '20', '20', '30', '40'),
(2, '10', '10', '10', '20', '20', '30'),
(3, '20', '10', '10', '10', '20', '20'),
(4, '20', '20', '10', '10', '10', '20'),
(5, '30', '20', '20', '10', '10', '10'),
(6, '40', '30', '20', '20', '10', '10');
CREATE TABLE metro_return_fare (id INTEGER, "Versova" TEXT, "D N Nagar" TEXT, "Andheri" TEXT, "Chakala" TEXT, "Saki Naka" TEXT, "Ghatkopar" TEXT);
INSERT INTO metro_return_fare VALUES
(1, '0', '15', '35', '35', '55', '75'),
(2, '15', '0', '15', '35', '35', '55'),
(3, '35', '15', '0', '15', '35', '35'),
(4, '35', '35', '15', '0', '15', '35'),
(5, '55', '35', '35', '15', '0', '15'),
(6, '75', '55', '35', '35', '15', '0');
CREATE TABLE metro_45_fare (id INTEGER, "Versova" TEXT, "D N Nagar" TEXT, "Andheri" TEXT, "Chakala" TEXT, "Saki Naka" TEXT, "Ghatkopar" TEXT);
INSERT INTO metro_45_fare VALUES
(1, '360', '360', '720', '720', '1080', '1440'),
(2, '360', '360', '360', '720', '720', '1080'),
(3, '720', '360', '360', '360', '720', '720'),
(4, '720', '720', '360', '360', '360', '720'),
(5, '1080', '720', '720', '360', '360', '360'),
(6, '1440', '1080', '720', '720', '360', '360');
CREATE TABLE metro_unlimited_fare ([index] INTEGER, "Versova" TEXT, "D N Nagar" TEXT, "Andheri" TEXT, "Chakala" TEXT, "Saki Naka" TEXT, "Ghatkopar" TEXT);
INSERT INTO metro_unlimited_fare VALUES
(1, '750', '1000', '1000', '1250', '1250', '1500'),
(2, '1000', '750', '1000', '1000', '1250', '1250'),
(3, '1000', '1000', '750', '1000', '1000', '1250'),
(4, '1250', '1000', '1000', '750', '1000', '1000'),
(5, '1250', '1250', '1000', '1000', '750', '1000'),
(6, '1500', '1250', '1250', '1000', '1000', '750');
