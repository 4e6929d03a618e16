package pl.quanoria.izolerfree;

import android.view.View;
import android.widget.EditText;

public class MyMath {

	/**
	 * Example: 3 and 4 give 5. Float.parseFloat throws NumberFormatException on empty or
	 * non-numeric text.
	 */
	public float PierwiastekSumyKwadratowZeStringa(String a, String b) {
		// c=√a²+b² (bok przeciwprostokątnej z boków przyprostokątnych)
		return (float) Math.sqrt(Math.pow(Float.parseFloat(a), 2)
				+ Math.pow(Float.parseFloat(b), 2));
	}

	/**
	 * If b exceeds a in magnitude the square root argument is negative and the result is NaN.
	 * Example: 5 and 3 give 4.
	 */
	public float PierwiastekRoznicyKwadratowZeSringa(String a, String b) {
		// a=√c²-b² (bok przyprostokątnej z boków przeciwprostokątnej i
		// przyprostokątnej)
		return (float) Math.sqrt(Math.pow(Float.parseFloat(a), 2)
				- Math.pow(Float.parseFloat(b), 2));
	}

	/**
	 * Float division by zero does not throw: a b of 0 gives ±90 degrees, and 0 / 0 gives NaN.
	 */
	public float arctgZeStringa(String a, String b) {
		return (float) Math.toDegrees(Math.atan(Float.parseFloat(a)
				/ Float.parseFloat(b)));
	}

	/**
	 * A ratio outside -1..1 gives NaN, here and in arccosZeStringa.
	 */
	public float arcsinZeStringa(String a, String b) {
		return (float) Math.toDegrees(Math.asin(Float.parseFloat(a)
				/ Float.parseFloat(b)));
	}

	public float arccosZeStringa(String a, String b) {
		return (float) Math.toDegrees(Math.acos(Float.parseFloat(a)
				/ Float.parseFloat(b)));
	}

	// zwraca true jeżeli istnieje liczba
	public boolean CzyJestLiczba(String a, String b) {
		// Checks only for non-null, non-empty text. Text such as "x" passes, and a later
		// Float.parseFloat throws NumberFormatException.
		if (a != null && a.length() > 0 && b != null && b.length() > 0)
			return true;
		else
			return false;
	}

	public boolean CzyJestLiczba(String a, String b, String c, String d, String e) {
		if (a != null && a.length() > 0 && b != null && b.length() > 0 &&
			c != null && c.length() > 0 && d != null && d.length() > 0 &&
			e != null && e.length() > 0)
			return true;
		else
			return false;
	}
	
	// zwraca true jeżeli istnieje liczba
	public boolean CzyJestLiczba(String a) {
		if (a != null && a.length() > 0)
			return true;
		else
			return false;
	}

	// zwraca długość odcinka
	public float dlugoscOdcinka(float[] PunktA, float[] PunktB) {
		// Only indices 0 and 1 are read, and the order within each difference does not matter once
		// squared. Example: (0,0) to (3,4) is 5.
		float dlugosc = (float) Math.sqrt(Math.pow((PunktB[0] - PunktA[0]), 2)
				+ Math.pow((PunktA[1] - PunktB[1]), 2));
		return dlugosc;
	}

	public float dlugoscOdcinka(float xPunktA, float yPunktA, float xPunktB,
			float yPunktB) {
		float dlugosc = (float) Math.sqrt(Math.pow((xPunktB - xPunktA), 2)
				+ Math.pow((yPunktA - yPunktB), 2));
		return dlugosc;
	}

	// zwraca kąt (w stopniach) miedzy odcinkami BA i BC
	public float katPomiedzyOdcinkami(float[] xyA, float[] xyB, float[] xyC) {
		// Both vectors point toward B, which flips both signs and leaves the angle at B unchanged.
		// If A or C equals B the denominator is zero and the result is NaN. Example: A (1,0), B
		// (0,0), C (0,1) gives 90.
		double tmpA1 = xyB[0] - xyA[0];
		double tmpA2 = xyB[1] - xyA[1];
		double tmpC1 = xyB[0] - xyC[0];
		double tmpC2 = xyB[1] - xyC[1];
		float wynik = (float) Math.toDegrees(Math.acos((tmpA1 * tmpC1 + tmpA2 * tmpC2)
				/ (Math.sqrt(Math.pow(tmpA1, 2) + Math.pow(tmpA2, 2)) * Math
						.sqrt(Math.pow(tmpC1, 2) + Math.pow(tmpC2, 2)))));
		return wynik;
	}

	/**
	 * Centres column 0 within the view width in place and returns the same array. Example: width
	 * 100 with x from 10 to 50 gives offset 30, so x then runs 30 to 70.
	 */
	public float[][] wyposrodkujVertexOX(View glView, float[][] vertex) {
		float width = glView.getWidth();
		float min_OX = 1000;
		float max_OX = 0;

		for (int i = 0; i < vertex.length; i++) {
			if (min_OX > vertex[i][0])
				min_OX = vertex[i][0];
			if (max_OX < vertex[i][0])
				max_OX = vertex[i][0];
		}

		float offsetOX = (width - (max_OX - min_OX)) / 2;

		for (int i = 0; i < vertex.length; i++) {
			vertex[i][0] = vertex[i][0] - min_OX + offsetOX;
		}

		return vertex;
	}

	public float[][] wyposrodkujVertex_OX(View glView, float[][] vertex) {
		float width = glView.getWidth();
		float min_OX = 100000;
		float max_OX = 0;

				for (int i = 0; i < vertex.length; i++) {
					// Each row holds x, y pairs. The pair count comes from row 0, so every row
					// must be at least that long, and an odd trailing value is skipped.
					for (int j = 0; j < vertex[0].length / 2; j++) {
						if (min_OX > vertex[i][j*2])
							min_OX = vertex[i][j*2];
						if (max_OX < vertex[i][j*2])
							max_OX = vertex[i][j*2];
					}
				}

		float offsetOX = (width - (max_OX - min_OX)) / 2;

		for (int i = 0; i < vertex.length; i++) {
			for (int j = 0; j < vertex[0].length / 2; j++) {
				vertex[i][j*2] = vertex[i][j*2] - min_OX + offsetOX;
			}
		}

		return vertex;
	}

	public float[][] wyposrodkujVertex_OY(View glView, float[][] vertex) {
		float height = glView.getHeight();
		float min_OY = 1000000;
		float max_OY = 0;

				for (int i = 0; i < vertex.length; i++) {
					for (int j = 0; j < vertex[0].length / 2; j++) {
						if (min_OY > vertex[i][j*2+1])
							min_OY = vertex[i][j*2+1];
						if (max_OY < vertex[i][j*2+1])
							max_OY = vertex[i][j*2+1];
					}
				}

		float offsetOY = (height - (max_OY - min_OY)) / 2;

		for (int i = 0; i < vertex.length; i++) {
			for (int j = 0; j < vertex[0].length / 2; j++) {
				vertex[i][j*2+1] = vertex[i][j*2+1] - min_OY + offsetOY;
			}
		}

		return vertex;
	}

	// obniza max odleglosc od gornego wierzcholka do glView.height o
	// o_ile_odsunac
	public float[][] obnizVertexOY(View glView, float[][] vertex,
			float o_ile_odsunac) {
		float height = glView.getHeight();
		float max_OY = 0;

	
				for (int i = 0; i < vertex.length; i++) {
					for (int j = 0; j < vertex[0].length / 2; j++) {
						if (max_OY < vertex[i][j*2+1])
							max_OY = vertex[i][j*2+1];
					}
				}

		for (int i = 0; i < vertex.length; i++) {
			for (int j = 0; j < vertex[0].length / 2; j++) {
				// Every y moves by the same amount, so the highest ends at height - o_ile_odsunac.
				// With height 500, max 300 and margin 20, the shift is 180.
				vertex[i][j*2+1] = vertex[i][j*2+1] + (height - max_OY - o_ile_odsunac);
			}
		}

		return vertex;
	}

	// zwraca skale rysunku rybki wzgledem widoku
	public float skala_do_rybki(View glView, float[] vertexOY, float m_eyeZ,
			float o_ile_odsunac) {
		float m_angleX = glView.getHeight();
		float m_angleY = glView.getWidth();

		// h1 ends as the smallest distance from a vertex up to m_angleX, so m_angleX - h1 is the
		// largest vertexOY.
		float h1 = 999999;
		for (int i = 0; i < vertexOY.length; i++) {
			if (h1 > (m_angleX - vertexOY[i]))
				h1 = (m_angleX - vertexOY[i]);
		}

		float wysokosc_plytki = (m_angleX - h1) + o_ile_odsunac;
		// 0.5 * 2 * PI is just PI, so the width is PI * m_eyeZ plus the margin.
		float szerokosc_plytki = (float) (0.5 * 2 * Math.PI * m_eyeZ)
				+ o_ile_odsunac;

		float skala_y = m_angleY / szerokosc_plytki;
		float skala_x = 1;

		// skalujemy tylko gdy stosunek przekracza 10% i wybieramy mniejsza z
		// opcji
		if (skala_y > 1.1) {
			skala_x = m_angleX / wysokosc_plytki;
			if (skala_x > 1.1) {
				if (skala_y < skala_x)
					skala_x = skala_y;
			} else
				skala_x = 1;
		} else
			skala_x = 1;

		// The second check overrides the first when content exceeds the view by more than 10% on
		// either axis, fitting the more overflowing axis.
		float drugi_stosunek_x = szerokosc_plytki / m_angleY;
		float drugi_stosunek_y = wysokosc_plytki / m_angleX;

		// drugi przypadek skalowania
		if (drugi_stosunek_x > 1.1 || drugi_stosunek_y > 1.1) {
			if (drugi_stosunek_x >= drugi_stosunek_y)
				// wybieramy wiezksza z 2 opcji
				skala_x = skala_y;
			else
				skala_x = m_angleX / wysokosc_plytki;
		}

		return skala_x;
	}

	// skaluje wierzcholki do rozmiaru widoku i wyposrodkowuje je w osi X
	public float[][] skalujVertex(View glView, float[][] vertex, float o_ile_odsunac) {
		float heightGL = glView.getHeight();
		float widthGL = glView.getWidth();

		float minY = 999999;
		float minX = 999999;

		for (int i = 0; i < vertex.length; i++) {
			if (minY > vertex[i][1])
				minY = vertex[i][1];

			if (minX > vertex[i][0])
				minX = vertex[i][0];
		}

		float vertexRangeY = 0, vertexRangeX = 0;
		for (int i = 0; i < vertex.length; i++) {
			if (vertexRangeY < (vertex[i][1] - minY))
				vertexRangeY = vertex[i][1] - minY;

			if (vertexRangeX < (vertex[i][0] - minX))
				vertexRangeX = vertex[i][0] - minX;
		}

		float skala = skala(heightGL, widthGL, vertexRangeY, vertexRangeX, o_ile_odsunac);

		// Points are moved so the minimum sits at 0, then scaled, then shifted up by the margin on
		// Y. X is recentred afterwards, so no X margin is added here.
		for (int i = 0; i < vertex.length; i++) {
			vertex[i][0] = (vertex[i][0] - minX) * skala;
			vertex[i][1] = (vertex[i][1] - minY) * skala + o_ile_odsunac;
		}

		wyposrodkujVertexOX(glView, vertex);

		return vertex;
	}

	// gdy jest 2 wymiar
	public float[][] skalujVertex_new(View glView, float[][] vertex,
			float o_ile_odsunac) {
		float heightGL = glView.getHeight();
		float widthGL = glView.getWidth();

		float minY = 999999;
		float minX = 999999;

		for (int i = 0; i < vertex.length; i++) {
			for (int j = 0; j < vertex[0].length / 2; j++) {
				if (minX > vertex[i][j*2])
					minX = vertex[i][j*2];
				if (minY > vertex[i][j*2+1])
					minY = vertex[i][j*2+1];
			}
		}

		float vertexRangeY = 0, vertexRangeX = 0;
		for (int i = 0; i < vertex.length; i++) {
			for (int j = 0; j < vertex[0].length / 2; j++) {
				if (vertexRangeY < (vertex[i][j*2+1] - minY))
					vertexRangeY = vertex[i][j*2+1] - minY;

				if (vertexRangeX < (vertex[i][j*2] - minX))
					vertexRangeX = vertex[i][j*2] - minX;
			}
		}

		float skala = skala_new(heightGL, widthGL, vertexRangeY, vertexRangeX, o_ile_odsunac);

		// Coordinates are scaled about the origin rather than about the minimum found above, then
		// shifted by the margin on both axes.
		for (int i = 0; i < vertex.length; i++) {
			for (int j = 0; j < vertex[0].length / 2; j++) {
				vertex[i][j*2] = vertex[i][j*2] * skala + o_ile_odsunac;
				vertex[i][j*2+1] = vertex[i][j*2+1] * skala + o_ile_odsunac;
			}
		}

		return vertex;
	}

	// zwraca ile osuniecia dla jednej strony o jaki argument
	public float[] wynikiKolanko(float x, float Z, float Alfa,
			float odleglosce_plytek_oblicz, int ile_polaczen) {
		float[] wynik = new float[ile_polaczen+1];
		// aa is the step in degrees, and bb is aa * n / 4 = 90 degrees, so sampling starts a
		// quarter turn in. With n = 12 the angles are 90, 120, 150 and so on.
		double aa = 360 / (double) ile_polaczen;
		double kat = 0, bb = aa * (ile_polaczen/(double) 4);

		// Each result is rounded to two decimals, e.g. 1.236 to 1.24, and slot n then repeats slot
		// 0 to close the ring. An ile_polaczen of 0 skips the loop and returns a single 0.
		for (int i = 0; i < ile_polaczen; i++) {
			kat = aa * i + bb;
			// uwaga juz skrecone o 90 stopni
			double odw_beta = (double) Alfa
					/ (double) (2 * odleglosce_plytek_oblicz);
			double Z1 = (x + Z / 2.0 * Math.cos(Math.toRadians(kat)));
			// odw_beta is taken as degrees here and is the same for every step.
			wynik[i] = (float) (Z1 * Math.tan(Math.toRadians(odw_beta)));

			// zaokraglenie do 2 miejsc po przecinku
			wynik[i] = (float) (Math.round(wynik[i] * 100) / 100.0);
		}
		// to dla I=0
		wynik[ile_polaczen] = wynik[0];

		return wynik;
	}

	/**
	 * True lengths of a transition from a rectangle a x b (z = 0, a along x, b along y) to a
	 * circle of diameter d (z = h), its centre at (x, y) from the rectangle's centre, cut into n
	 * segments; q = n / 4. Slot 0 is 0 and slot 1 the chord between neighbouring circle points.
	 * Then, going round the rectangle, for each side in turn: its middle to circle point k*q
	 * (F1..F4), and its next corner to circle points k*q .. (k+1)*q. The last slot repeats F1.
	 * Circle point 0 faces the middle of the first a side, and the points go round the same way.
	 */
	public float[] KoloKwadrat(float d, float a, float b, float h, float x, float y, int n) {
		float[] wyniki = new float[n + 11];
		int q = n / 4;
		double kat = 360.0 / n;

		float[][] srodki_bokow = { { 0, -b / 2 }, { a / 2, 0 }, { 0, b / 2 }, { -a / 2, 0 } };
		float[][] naroza = { { a / 2, -b / 2 }, { a / 2, b / 2 }, { -a / 2, b / 2 }, { -a / 2, -b / 2 } };

		float[][] pkt_okregu = new float[n + 1][2];
		for (int i = 0; i < pkt_okregu.length; i++) {
			pkt_okregu[i][0] = (float) (x + d / 2 * Math.cos(Math.toRadians(i * kat - 90)));
			pkt_okregu[i][1] = (float) (y + d / 2 * Math.sin(Math.toRadians(i * kat - 90)));
		}

		wyniki[0] = 0;
		wyniki[1] = (float) (d * Math.sin(Math.toRadians(kat / 2)));

		// each length runs from z = 0 to z = h, so the height is added to the length in plan
		int k = 2;
		for (int bok = 0; bok < 4; bok++) {
			wyniki[k++] = (float) Math.sqrt(Math.pow(dlugoscOdcinka(srodki_bokow[bok], pkt_okregu[bok * q]), 2)
					+ Math.pow(h, 2));
			for (int i = 0; i <= q; i++)
				wyniki[k++] = (float) Math.sqrt(Math.pow(dlugoscOdcinka(naroza[bok], pkt_okregu[bok * q + i]), 2)
						+ Math.pow(h, 2));
		}
		wyniki[k] = wyniki[2];

		return wyniki;
	}

	// Z EditText TO INT
	public int getIntFromEditText(EditText edittext) {
		// Throws NumberFormatException on empty text or on a decimal such as "1.5".
		return Integer.parseInt(edittext.getText().toString());
	}

	// Z EditText TO FLOAT
	public float getFloatFromEditText(EditText edittext) {
		return Float.parseFloat(edittext.getText().toString());
	}

	// *******************************************************
	public float[] rownanieProstej(float x1, float y1, float x2, float y2) {
		// Returns the line through two points as {a, b, flag}. Flag 0 means y = a*x + b, so a
		// horizontal line comes back as slope 0 with b = y1. Flag 1 means the vertical line x =
		// x1, stored in both slots. Flag 2 means the points coincide and no line is defined.
		// Example: (0,1) and (2,5) give {2, 1, 0}.
		float[] wynik = new float[3];
		// The vertical and coincident cases must return before the slope division below, which
		// would otherwise produce an infinite or NaN slope.
		if (y1 == y2 || x1 == x2) {
			if (y1 != y2 && x1 == x2) {
				wynik[0] = x1;
				wynik[1] = x1;
				wynik[2] = 1;
				return wynik;
			}
			else if (y1 == y2 && x1 != x2) {
				wynik[0] = 0;
				wynik[1] = y1;
				wynik[2] = 0;
				return wynik;
			}
			else if (y1 == y2 && x1 == x2) {
				wynik[0] = 0;
				wynik[1] = 0;
				wynik[2] = 2;
				return wynik;
			}
		}
		float a = (y2 - y1) / (x2 - x1);
		float b = y1 - a * x1;

		wynik[0] = a;
		wynik[1] = b;
		wynik[2] = 0;
		return wynik;
	}

	// 2D
	public static float[] ukladDwuchRownanLiniowych(float a1, float b1,
			float c1, float a2, float b2, float c2) {
		// Intersects two lines given in the {a, b, flag} form of rownanieProstej and returns {x,
		// y, flag}. Flag 0 is a single crossing and flag 2 is parallel lines with no crossing.
		// Flag 1 means the same sloped line, returned as its a and b, and flag 3 means the same
		// vertical line. Flag pairs other than 0 and 1 return all zeros.
		float[] wynik = new float[3];

		float x, y;
		if (c1 == 0 && c2 == 0) {
			// Example: y = 2x + 1 and y = -x + 4 give x = 3 / 3 = 1 and y = 3. With equal slopes
			// this gives an infinite or NaN x, but x is only stored when a2 != a1.
			x = (b2 - b1) / (a1 - a2);
			y = a1 * x + b1;
			if (a2 == a1 && b1 == b2) {
				wynik[0] = a1;
				wynik[1] = b1;
				wynik[2] = 1;
			}
			if (a2 == a1 && b1 != b2) {
				wynik[0] = 0;
				wynik[1] = 0;
				wynik[2] = 2;
			}
			if(a2 != a1){
				wynik[0] = x;
				wynik[1] = y;
				wynik[2] = 0;
				return wynik;
			}
		}
		else if(c1 == 1 && c2 == 0){
			// The first line is vertical at x = a1, so the crossing lies on the second line at
			// that x.
			wynik[0] = a1;
			wynik[1] = a2 * a1 + b2;
			wynik[2] = 0;
			return wynik;
		}
		else if(c1 == 0 && c2 == 1){
			wynik[0] = a2;
			wynik[1] = a1 * a2 + b1;
			wynik[2] = 0;
			return wynik;
		}
		else if(c1 == 1 && c2 == 1){
			// Two vertical lines meet only when they share x. Equal a1 and a2 mean one line;
			// different ones mean no crossing.
			if(a1 == a2){
				wynik[0] = a1;
				wynik[1] = a1;
				wynik[2] = 3;
				return wynik;
			}
			else{
				wynik[0] = 0;
				wynik[1] = 0;
				wynik[2] = 2;
			}
		}
		return wynik;
	}

	// zwraca ile osuniecia dla jednej strony o jaki argument
	public float[] wynikStozekSciety(float promien_gorny, float promien_dolny,
			float wysokosc_stozka, float temp_skretu, int ile_polaczen) {
		// promien_dolny -maly
		float[] wyniki;
		// Returns n + 1 values mirrored around the middle: slot i and slot n - i get the same
		// value. The loop over 0..n / 2 writes every slot for any n of 1 or more.
		wyniki = new float[ile_polaczen+1];
		// LICZENIE NOWEGO PROMIENIA F
		double alpha;
		// Equal radii make the float division infinite, and atan then returns PI / 2, a vertical
		// wall. A lower radius larger than the upper one gives a negative angle.
		alpha = Math.atan((wysokosc_stozka / ((promien_gorny / 2) - (promien_dolny / 2))));
		float wysokosc_skretu = wysokosc_stozka - temp_skretu;
		float beta = (float) (promien_dolny + 2 * (wysokosc_skretu / Math.tan(alpha)));
		float f = (promien_gorny - beta) / 2;
		float promien_nowy = (float) Math.sqrt(Math.pow(f, 2) + Math.pow(temp_skretu, 2));

		double kat = 360.0 / ile_polaczen;

		float[] rownanie_prostej;
		float[] kod; // do współczynników dwoch rownan na linie proste
		float[] punkt_przeciecia;

		int polowa_polaczen = ile_polaczen / 2;
		float[] punkt1PolowaWiekszy = new float[polowa_polaczen+1];
		float[] punkt2PolowaMniejszy = new float[polowa_polaczen+1];

		for (int i = 0; i < polowa_polaczen + 1; i++) {
			// Larger-circle points run along its diameter from 0 (at i = 0, cos 180° = -1) toward
			// promien_gorny. Smaller-circle points are shifted by half the radius difference, so
			// both circles share a centre.
			punkt1PolowaWiekszy[i] = (float) (promien_gorny / 2.0 * Math.cos(Math.toRadians(i * kat + 180))
					+ promien_gorny / 2.0);
			punkt2PolowaMniejszy[i] = (float) (promien_dolny / 2.0 * Math.cos(Math.toRadians(i * kat + 180))
					+ promien_dolny / 2.0 + (promien_gorny - promien_dolny) / 2.0);
		}

		// Reference line from the first larger-circle point at height 0 to the last smaller-circle
		// point at wysokosc_skretu. Each step's line is intersected with it.
		rownanie_prostej = rownanieProstej(punkt1PolowaWiekszy[0], 0,
				punkt2PolowaMniejszy[polowa_polaczen], wysokosc_skretu);
		for (int i = 0; i < polowa_polaczen+1; i++) {
			kod = rownanieProstej(punkt1PolowaWiekszy[i], 0,
					punkt2PolowaMniejszy[i], wysokosc_skretu);
			punkt_przeciecia = ukladDwuchRownanLiniowych(
					rownanie_prostej[0],
					rownanie_prostej[1], 
					rownanie_prostej[2], 
					kod[0],
					kod[1],
					kod[2]);
			double sinBeta = punkt_przeciecia[1] / Math.sin(alpha);
			wyniki[i] = (float) (sinBeta + promien_nowy);
			wyniki[ile_polaczen - i] = (float) (sinBeta + promien_nowy);
		}
		return wyniki;
	}

	/**
	 * Result layout for n steps, length 2n + 4. Slot 0 is 0, slot 1 the chord between neighbouring
	 * lower-circle points, and slot 2 the same for the upper circle. For each i, slot 2i + 3 is
	 * the edge from upper point i to lower point i, and slot 2i + 4 the diagonal to lower point i
	 * + 1, wrapping to 0. The last slot repeats the first edge.
	 */
	public float[] wynikStozek(float promien_gorny, float promien_dolny,
			float wysokosc_stozka, float lewy_x, float prawy_y, int ile_polaczen) {
		// promien_dolny -maly
		float[] wyniki;
		wyniki = new float[2 * ile_polaczen + 4];

		float kat = 360 / (float) ile_polaczen;
		double kat_na_radiany = Math.toRadians(kat);

		float[][] pkt_wierzcholkow_gornej;
		pkt_wierzcholkow_gornej = new float[ile_polaczen + 1][2];

		for (int i = 0; i < pkt_wierzcholkow_gornej.length; i++) {
			pkt_wierzcholkow_gornej[i][0] = (float) (promien_gorny
					* Math.sin(i * kat_na_radiany) / 2);
			pkt_wierzcholkow_gornej[i][1] = (float) (promien_gorny
					* Math.cos(i * kat_na_radiany) / 2);
		}

		float[][] pkt_wierzcholkow_dolnej;
		pkt_wierzcholkow_dolnej = new float[ile_polaczen + 1][2];

		for (int i = 0; i < pkt_wierzcholkow_dolnej.length; i++) {
			pkt_wierzcholkow_dolnej[i][0] = (float) (promien_dolny
					* Math.sin(i * kat_na_radiany) / 2)
					+ lewy_x;
			// The lower circle is offset by lewy_x and prawy_y, while the upper circle is centred
			// at the origin, so each horizontal distance includes that shift.
			pkt_wierzcholkow_dolnej[i][1] = (float) (promien_dolny
					* Math.cos(i * kat_na_radiany) / 2)
					+ prawy_y;
		}

		float[] poczatkowe_poziome = new float[ile_polaczen];
		for (int i = 0; i < ile_polaczen; i++) {
			poczatkowe_poziome[i] = dlugoscOdcinka(pkt_wierzcholkow_gornej[i][0],
							pkt_wierzcholkow_gornej[i][1],
							pkt_wierzcholkow_dolnej[i][0],
							pkt_wierzcholkow_dolnej[i][1]);
		}

		float[] poczatkowe_boczne = new float[ile_polaczen];
		// Each edge is the 3D length built from the horizontal distance and the height.
		for (int i = 0; i < ile_polaczen; i++)
			poczatkowe_boczne[i] = (float) Math.sqrt(wysokosc_stozka * wysokosc_stozka
					+ poczatkowe_poziome[i] * poczatkowe_poziome[i]);

		float[] roznosci_katow = new float[ile_polaczen];
		for (int i = 0; i < ile_polaczen; i++) {
			if (i != ile_polaczen - 1) {
				roznosci_katow[i] = dlugoscOdcinka(pkt_wierzcholkow_gornej[i][0],
								pkt_wierzcholkow_gornej[i][1],
								pkt_wierzcholkow_dolnej[i + 1][0],
								pkt_wierzcholkow_dolnej[i + 1][1]);
			} else {
				roznosci_katow[i] = dlugoscOdcinka(pkt_wierzcholkow_gornej[i][0],
								pkt_wierzcholkow_gornej[i][1],
								pkt_wierzcholkow_dolnej[0][0],
								pkt_wierzcholkow_dolnej[0][1]);
			}
			roznosci_katow[i] = (float) Math.sqrt(wysokosc_stozka * wysokosc_stozka
					+ roznosci_katow[i] * roznosci_katow[i]);
		}

		for (int i = 0; i < wyniki.length; i++)
			wyniki[i] = i;

		// Dividing and multiplying by 2 cancel, so this is d * sin(step / 2), the chord of a
		// circle of diameter d. Example: d 10 and n 4 give 10 * sin 45° ≈ 7.07.
		wyniki[1] = (float) (promien_dolny * Math.sin(kat_na_radiany / 2) / 2 * 2);
		wyniki[2] = (float) (promien_gorny * Math.sin(kat_na_radiany / 2) / 2 * 2);

		for (int i = 0; i < ile_polaczen; i++) {
			wyniki[i * 2 + 3] = poczatkowe_boczne[i];
			wyniki[i * 2 + 4] = roznosci_katow[i];
		}

		wyniki[wyniki.length - 1] = poczatkowe_boczne[0];

		return wyniki;
	}

	// STOZEK STOZEK
	public float[] wynikSztucDoStozka(float promien_gorny,
			float promien_dolny, float wysokosc_stozka, float wysokosc_stozka2,
			float otwarcie_lini_ciecia, float przesuniecie_x, float kat1, int ile_polaczen) {
		// LICZENIE NOWEGO PROMIENIA F
		double alpha;
		// Returns n + 2 values. Slots 0..n are distances from each contact point on the cone wall
		// to the matching cut-line vertex. Slot n + 1 is 1 when any scan found no contact, and
		// then slots 0..n are all 1 too.
		alpha = Math.atan((wysokosc_stozka / ((promien_gorny / 2) - (promien_dolny / 2))));
		double b_dolne_kacik = Math.PI - (alpha + Math.toRadians(kat1));
		// b_gorne_kacik is b_dolne_kacik minus a right angle, so the first line runs perpendicular
		// to the inclined lines.
		double b_gorne_kacik = (Math.PI / 2) - (alpha + Math.toRadians(kat1));

		// The exact float comparison below takes the else branch only when kat1 plus the base
		// angle is exactly 180 degrees. There the first line is stored as vertical (flag 1).
		float[] pierwsza_poziomna = new float[3];
		float[] wierzcholki_dolnej = new float[2];
		// 0 przegiecie 90 stopni
		if ((kat1 + Math.toDegrees(alpha)) != 180) {
			if (kat1 > 90) {
				// liczymy punkt czesci poziomej ze wzoru na rownanie prostej przy kacie alpha
				// do srodka (x,y) mojego ukladu wspolrzednych
				wierzcholki_dolnej[1] = wysokosc_stozka
						- ((wysokosc_stozka2 + otwarcie_lini_ciecia / 2 / (float) Math.sin(Math
								.toRadians(kat1)) * (float) Math.sin(alpha)));
				wierzcholki_dolnej[0] = (promien_gorny / 2 - (wierzcholki_dolnej[1] / (float) Math
						.tan(alpha)));
				// mam (x0,y0) stad wyznaczam funkcje y=ax+b i sprawdzam czy wspolrzedne wskazuja
				// wielkosc +- odejmowana okreslajaca to czy mam wewnatrz czy na zewnatrz
				pierwsza_poziomna[0] = (float) Math.tan(b_gorne_kacik);
				pierwsza_poziomna[1] = wierzcholki_dolnej[1]
						- (pierwsza_poziomna[0] * wierzcholki_dolnej[0]);
				pierwsza_poziomna[2] = 0;
			} else {
				wierzcholki_dolnej[1] = wysokosc_stozka
						- ((wysokosc_stozka2 - otwarcie_lini_ciecia / 2 / (float) Math.sin(Math
								.toRadians(kat1)) * (float) Math.sin(alpha)));
				wierzcholki_dolnej[0] = (promien_gorny / 2 - (wierzcholki_dolnej[1] / (float) Math
						.tan(alpha)));
				// mam (x0,y0) stad wyznaczam funkcje y=ax+b i sprawdzam czy wspolrzedne wskazuja
				// wielkosc +- odejmowana okreslajaca to czy mam wewnatrz czy na zewnatrz
				pierwsza_poziomna[0] = (float) Math.tan(b_gorne_kacik);
				pierwsza_poziomna[1] = wierzcholki_dolnej[1]
						- (pierwsza_poziomna[0] * wierzcholki_dolnej[0]);
				pierwsza_poziomna[2] = 0;
			}
		} else {
			wierzcholki_dolnej[1] = wysokosc_stozka
					- ((wysokosc_stozka2 + otwarcie_lini_ciecia / 2 / (float) Math.sin(Math
							.toRadians(kat1)) * (float) Math.sin(alpha)));
			wierzcholki_dolnej[0] = (promien_gorny / 2 - (wierzcholki_dolnej[1] / (float) Math
					.tan(alpha)));
			// mam (x0,y0) stad wyznaczam funkcje y=ax+b i sprawdzam czy wspolrzedne wskazuja
			// wielkosc +- odejmowana okreslajaca to czy mam wewnatrz czy na zewnatrz
			pierwsza_poziomna[0] = wierzcholki_dolnej[0];
			pierwsza_poziomna[1] = wierzcholki_dolnej[1];
			pierwsza_poziomna[2] = 1;
		}

		float[] wyd_wysokosc_stozka2 = new float[2];
		wyd_wysokosc_stozka2[1] = wysokosc_stozka - wysokosc_stozka2;
		wyd_wysokosc_stozka2[0] = (float) ((promien_gorny / 2) - wyd_wysokosc_stozka2[1]
				/ Math.tan(alpha));

		float[][] pochylenie_okregow = new float[ile_polaczen + 1][3];
		float[] wynik_osunienia = new float[ile_polaczen + 1];
		for (int i = 0; i < wynik_osunienia.length; i++) {
			wynik_osunienia[i] = (float) (otwarcie_lini_ciecia / 2 * Math.cos((2 * Math.PI)
					/ ile_polaczen * i));
			// This divisor reduces to sin(PI / 2 - b_dolne_kacik), the cosine of the inclined
			// lines' angle.
			wynik_osunienia[i] = (float) (wynik_osunienia[i] / Math.sin(Math.toRadians(kat1)
					- (Math.toRadians(kat1) + b_dolne_kacik - Math.PI / 2)));

			pochylenie_okregow[i][0] = (float) Math.tan(b_dolne_kacik);
			pochylenie_okregow[i][1] = wyd_wysokosc_stozka2[1]
					- (pochylenie_okregow[i][0] * wyd_wysokosc_stozka2[0]) - wynik_osunienia[i];
			pochylenie_okregow[i][2] = 0;
			// sprawdzam okragi czy kwadraty !!! mam okragi do styku !!!!
		}

		float[][] wierzcholki_ciecia = new float[ile_polaczen + 1][2];
		for (int i = 0; i < wierzcholki_ciecia.length; i++) {
			wierzcholki_ciecia[i] = ukladDwuchRownanLiniowych(pierwsza_poziomna[0],
					pierwsza_poziomna[1], pierwsza_poziomna[2], pochylenie_okregow[i][0],
					pochylenie_okregow[i][1], pochylenie_okregow[i][2]);
		}

		float[] stozek_prawdziwy_x = new float[ile_polaczen + 1];
		for (int i = 0; i < stozek_prawdziwy_x.length; i++) {
			stozek_prawdziwy_x[i] = (float) (otwarcie_lini_ciecia / 2 * Math.sin((2 * Math.PI)
					/ ile_polaczen * i + Math.PI))
					+ przesuniecie_x;
		}

		// The wall is sampled once per whole unit of height, and each sample is stored under its
		// integer height, hence (int) wysokosc_stozka + 1 rows.
		float[][] wszytskie_punkty_bez_stycznych = new float[(int) wysokosc_stozka + 1][2];
		// sprawdzamy czy mogliby byc styczne do siebie 3 prosta i stozek prawdziwy
		float[][] pkt_styczne = new float[ile_polaczen + 1][2];
		float[] pkt_styczne_result = new float[ile_polaczen + 2];
		// 1 jezeli nie znaleziono styku
		pkt_styczne_result[ile_polaczen + 1] = 0;
		for (int i = 0; i < ile_polaczen + 1; i++) {
			// idb indexes the sample table, so a start height below the base starts the scan at 0.
			int idb = 0;
			if ((pochylenie_okregow[0][1] > 1) && kat1 <= 90)
				idb = (int) pochylenie_okregow[0][1];
			else
				idb = 0;
			if (kat1 > 90 && wierzcholki_dolnej[1] > 0)
				idb = (int) wierzcholki_dolnej[1];

			double x;
			while (idb <= wysokosc_stozka) {
				x = (float) (promien_gorny / 2 - idb / Math.tan(alpha));
				wszytskie_punkty_bez_stycznych[idb][1] = idb;
				// When the wall's half-width at this height is below the point's x offset, the
				// wall never reaches the point. The scan stops and flags no contact.
				if (Math.pow(x, 2) >= Math.pow(stozek_prawdziwy_x[i], 2)) {
					wszytskie_punkty_bez_stycznych[idb][0] = (float) Math.sqrt(Math.pow(x, 2)
							- Math.pow(stozek_prawdziwy_x[i], 2));
				} else {
					pkt_styczne_result[ile_polaczen + 1] = 1;
					break;
				}
				if (idb != 0) {
					// Contact is the first height where the wall point moves from below the
					// inclined line to on or above it, judged against the previous row.
					if (wszytskie_punkty_bez_stycznych[idb][1] >= (pochylenie_okregow[i][0]
							* wszytskie_punkty_bez_stycznych[idb][0] + pochylenie_okregow[i][1])
							&& wszytskie_punkty_bez_stycznych[idb - 1][1] < (pochylenie_okregow[i][0]
									* wszytskie_punkty_bez_stycznych[idb - 1][0] + pochylenie_okregow[i][1])) {
						pkt_styczne[i][0] = wszytskie_punkty_bez_stycznych[idb][0];
						pkt_styczne[i][1] = wszytskie_punkty_bez_stycznych[idb][1];
						break;
					}
				} else {
					// At height zero there is no previous row, so only an exact hit on the line
					// counts.
					if (wszytskie_punkty_bez_stycznych[idb][1] == (pochylenie_okregow[i][0]
							* wszytskie_punkty_bez_stycznych[idb][0] + pochylenie_okregow[i][1])) {
						pkt_styczne[i][0] = wszytskie_punkty_bez_stycznych[idb][0];
						pkt_styczne[i][1] = 0;
						break;
					}
				}
				if (idb == wysokosc_stozka) {
					pkt_styczne_result[ile_polaczen + 1] = 1;
					break;
				}
				idb++;
			}
		}

		// zeby sie nie wywalalo jak kat tworzenia tworzymy za maly
		for (int i = 0; i < ile_polaczen + 1; i++) {
			// The flag is read after every point is scanned, so one failed point makes every
			// returned slot 1.
			if (pkt_styczne_result[ile_polaczen + 1] != 1)
				pkt_styczne_result[i] = dlugoscOdcinka(pkt_styczne[i],
						wierzcholki_ciecia[i]);
			else
				pkt_styczne_result[i] = 1;
		}

		return pkt_styczne_result;
	}

	// wersja dla kata 90 stopni
	public float[] wynikSztucDoStozkaProsty(float promien_gorny,
			float promien_dolny, float wysokosc_stozka, float wysokosc_stozka2,
			float otwarcie_lini_ciecia, float przesuniecie_x, int ile_polaczen) {
		// Same scan as wynikSztucDoStozka with kat1 fixed at 90 degrees. Then b_dolne_kacik is PI
		// / 2 - alpha, b_gorne_kacik is -alpha, and sin(kat1) is 1. The offset divisor below
		// reduces to sin(alpha).
		double kat1 = 90;

		// LICZENIE NOWEGO PROMIENIA F
		double alpha;
		alpha = Math.atan((wysokosc_stozka / ((promien_gorny / 2) - (promien_dolny / 2))));
		double b_dolne_kacik = Math.PI - (alpha + Math.toRadians(kat1));
		double b_gorne_kacik = (Math.PI / 2) - (alpha + Math.toRadians(kat1));

		// The else branch runs only when alpha is exactly 90 degrees, which happens when both
		// radii are equal.
		float[] pierwsza_poziomna = new float[3];
		float[] wierzcholki_dolnej = new float[2];
		// 0 przegiecie 90 stopni
		if ((kat1 + Math.toDegrees(alpha)) != 180) {
			wierzcholki_dolnej[1] = wysokosc_stozka
					- ((wysokosc_stozka2 - otwarcie_lini_ciecia / 2 / (float) Math.sin(Math
							.toRadians(kat1)) * (float) Math.sin(alpha)));
			wierzcholki_dolnej[0] = (promien_gorny / 2 - (wierzcholki_dolnej[1] / (float) Math
					.tan(alpha)));
			// mam (x0,y0) stad wyznaczam funkcje y=ax+b i sprawdzam czy wspolrzedne wskazuja
			// wielkosc +- odejmowana okreslajaca to czy mam wewnatrz czy na zewnatrz
			pierwsza_poziomna[0] = (float) Math.tan(b_gorne_kacik);
			pierwsza_poziomna[1] = wierzcholki_dolnej[1]
					- (pierwsza_poziomna[0] * wierzcholki_dolnej[0]);
			pierwsza_poziomna[2] = 0;
		} else {
			// liczymy punkt czesci poziomej ze wzoru na rownanie prostej przy kacie alpha
			// do srodka (x,y) mojego ukladu wspolrzednych
			wierzcholki_dolnej[1] = wysokosc_stozka
					- ((wysokosc_stozka2 + otwarcie_lini_ciecia / 2 / (float) Math.sin(Math
							.toRadians(kat1)) * (float) Math.sin(alpha)));
			wierzcholki_dolnej[0] = (promien_gorny / 2 - (wierzcholki_dolnej[1] / (float) Math
					.tan(alpha)));
			// mam (x0,y0) stad wyznaczam funkcje y=ax+b i sprawdzam czy wspolrzedne wskazuja
			// wielkosc +- odejmowana okreslajaca to czy mam wewnatrz czy na zewnatrz
			pierwsza_poziomna[0] = wierzcholki_dolnej[0];
			pierwsza_poziomna[1] = wierzcholki_dolnej[1];
			pierwsza_poziomna[2] = 1;
		}

		float[] wyd_wysokosc_stozka2 = new float[2];
		wyd_wysokosc_stozka2[1] = wysokosc_stozka - wysokosc_stozka2;
		wyd_wysokosc_stozka2[0] = (float) ((promien_gorny / 2) - wyd_wysokosc_stozka2[1]
				/ Math.tan(alpha));

		float[][] pochylenie_okregow = new float[ile_polaczen + 1][3];
		float[] wynik_osunienia = new float[ile_polaczen + 1];
		for (int i = 0; i < wynik_osunienia.length; i++) {
			wynik_osunienia[i] = (float) (otwarcie_lini_ciecia / 2 * Math.cos((2 * Math.PI)
					/ ile_polaczen * i));
			wynik_osunienia[i] = (float) (wynik_osunienia[i] / Math.sin(Math.toRadians(kat1)
					- (Math.toRadians(kat1) + b_dolne_kacik - Math.PI / 2)));

			pochylenie_okregow[i][0] = (float) Math.tan(b_dolne_kacik);
			pochylenie_okregow[i][1] = wyd_wysokosc_stozka2[1]
					- (pochylenie_okregow[i][0] * wyd_wysokosc_stozka2[0]) - wynik_osunienia[i];
			pochylenie_okregow[i][2] = 0;
			// sprawdzam okragi czy kwadraty !!! mam okragi do styku !!!!
		}

		float[][] wierzcholki_ciecia = new float[ile_polaczen + 1][2];
		for (int i = 0; i < wierzcholki_ciecia.length; i++) {
			wierzcholki_ciecia[i] = ukladDwuchRownanLiniowych(pierwsza_poziomna[0],
					pierwsza_poziomna[1], pierwsza_poziomna[2], pochylenie_okregow[i][0],
					pochylenie_okregow[i][1], pochylenie_okregow[i][2]);
		}

		float[] stozek_prawdziwy_x = new float[ile_polaczen + 1];
		for (int i = 0; i < stozek_prawdziwy_x.length; i++) {
			stozek_prawdziwy_x[i] = (float) (otwarcie_lini_ciecia / 2 * Math.sin((2 * Math.PI)
					/ ile_polaczen * i + Math.PI))
					+ przesuniecie_x;
		}

		float[][] wszytskie_punkty_bez_stycznych = new float[(int) wysokosc_stozka + 1][2];
		// sprawdzamy czy mogliby byc styczne do siebie 3 prosta i stozek prawdziwy
		float[][] pkt_styczne = new float[ile_polaczen + 1][2];
		float[] pkt_styczne_result = new float[ile_polaczen + 2];
		// 1 jezeli nie znaleziono styku
		pkt_styczne_result[ile_polaczen + 1] = 0;
		for (int i = 0; i < ile_polaczen + 1; i++) {
			int idb = 0;
			if (pochylenie_okregow[0][1] > 1)
				idb = (int) pochylenie_okregow[0][1];
			else
				idb = 0;

			double x;
			while (idb <= wysokosc_stozka) {
				x = (float) (promien_gorny / 2 - idb / Math.tan(alpha));
				wszytskie_punkty_bez_stycznych[idb][1] = idb;
				if (Math.pow(x, 2) >= Math.pow(stozek_prawdziwy_x[i], 2)) {
					wszytskie_punkty_bez_stycznych[idb][0] = (float) Math.sqrt(Math.pow(x, 2)
							- Math.pow(stozek_prawdziwy_x[i], 2));
				} else {
					pkt_styczne_result[ile_polaczen + 1] = 1;
					break;
				}
				if (idb != 0) {
					if (wszytskie_punkty_bez_stycznych[idb][1] >= (pochylenie_okregow[i][0]
							* wszytskie_punkty_bez_stycznych[idb][0] + pochylenie_okregow[i][1])
							&& wszytskie_punkty_bez_stycznych[idb - 1][1] < (pochylenie_okregow[i][0]
									* wszytskie_punkty_bez_stycznych[idb - 1][0] + pochylenie_okregow[i][1])) {
						pkt_styczne[i][0] = wszytskie_punkty_bez_stycznych[idb][0];
						pkt_styczne[i][1] = wszytskie_punkty_bez_stycznych[idb][1];
						break;
					}
				} else {
					if (wszytskie_punkty_bez_stycznych[idb][1] == (pochylenie_okregow[i][0]
							* wszytskie_punkty_bez_stycznych[idb][0] + pochylenie_okregow[i][1])) {
						pkt_styczne[i][0] = wszytskie_punkty_bez_stycznych[idb][0];
						pkt_styczne[i][1] = 0;
						break;
					}
				}
				if (idb == wysokosc_stozka) {
					pkt_styczne_result[ile_polaczen + 1] = 1;
					break;
				}
				idb++;
			}
		}

		// zeby sie nie wywalalo jak kat tworzenia tworzymy za maly
		for (int i = 0; i < ile_polaczen + 1; i++) {
			if (pkt_styczne_result[ile_polaczen + 1] != 1)
				pkt_styczne_result[i] = dlugoscOdcinka(pkt_styczne[i],
						wierzcholki_ciecia[i]);
			else
				pkt_styczne_result[i] = 1;
		}

		return pkt_styczne_result;
	}

	// wersja z linia ciecia rownolegla do podstawy stozka
	public float[] wynikSztucDoStozkaRownolegly(float promien_gorny,
			float promien_dolny, float wysokosc_stozka, float wysokosc_stozka2,
			float otwarcie_lini_ciecia, float przesuniecie_x, int ile_polaczen) {
		// LICZENIE NOWEGO PROMIENIA F
		double alpha, beta;
		alpha = Math.atan((wysokosc_stozka / ((promien_gorny / 2) - (promien_dolny / 2))));
		// Converting to degrees and back leaves beta equal to PI - alpha. So b_dolne_kacik is zero
		// and every pochylenie_okregow line is horizontal with slope tan(0) = 0.
		beta = Math.toRadians(Math.toDegrees(Math.PI - alpha));
		double b_dolne_kacik = Math.PI - (alpha + beta);

		// liczymy punkt czesci poziomej ze wzoru na rownanie prostej przy kacie alpha
		// do srodka (x,y) mojego ukladu wspolrzednych
		float wierzcho0 = wysokosc_stozka
				- ((wysokosc_stozka2 + otwarcie_lini_ciecia / 2 / (float) Math.sin(beta) * (float) Math
						.sin(alpha)));
		// sin(beta) equals sin(alpha), so wierzcho0 reduces to wysokosc_stozka - (wysokosc_stozka2
		// + otwarcie_lini_ciecia / 2). For example, 100 - (40 + 20 / 2) = 50.
		float pierw_ukos = promien_gorny / 2 - wierzcho0 / (float) Math.tan(alpha);
		// Flag 1 marks the vertical line x = pierw_ukos, so each crossing takes y straight from
		// the horizontal line's intercept.
		float[] pierwsza_poziomna = new float[] { pierw_ukos, wierzcho0, 1 };
		
		float[] wyd_wysokosc_stozka2 = new float[2];
		wyd_wysokosc_stozka2[1] = wysokosc_stozka - wysokosc_stozka2;
		wyd_wysokosc_stozka2[0] = (float) ((promien_gorny / 2) - wyd_wysokosc_stozka2[1]
				/ Math.tan(alpha));

		float[][] pochylenie_okregow = new float[ile_polaczen + 1][3];
		float[] wynik_osunienia = new float[ile_polaczen + 1];
		for (int i = 0; i < wynik_osunienia.length; i++) {
			wynik_osunienia[i] = (float) (otwarcie_lini_ciecia / 2 * Math.cos((2 * Math.PI)
					/ ile_polaczen * i));
			// With b_dolne_kacik at zero the divisor is sin(PI / 2) = 1. The offset is then half
			// the opening times the cosine of the step angle.
			wynik_osunienia[i] = (float) (wynik_osunienia[i] / Math.sin(beta
					- (beta + b_dolne_kacik - Math.PI / 2)));

			pochylenie_okregow[i][0] = (float) Math.tan(b_dolne_kacik);
			pochylenie_okregow[i][1] = wyd_wysokosc_stozka2[1]
					- (pochylenie_okregow[i][0] * wyd_wysokosc_stozka2[0]) - wynik_osunienia[i];
			pochylenie_okregow[i][2] = 0;
			// sprawdzam okragi czy kwadraty !!! mam okragi do styku !!!!
		}

		float[][] wierzcholki_ciecia = new float[ile_polaczen + 1][2];
		for (int i = 0; i < wierzcholki_ciecia.length; i++) {
			wierzcholki_ciecia[i] = ukladDwuchRownanLiniowych(pierwsza_poziomna[0],
					pierwsza_poziomna[1], pierwsza_poziomna[2], pochylenie_okregow[i][0],
					pochylenie_okregow[i][1], pochylenie_okregow[i][2]);
		}

		float[] stozek_prawdziwy_x = new float[ile_polaczen + 1];
		for (int i = 0; i < stozek_prawdziwy_x.length; i++) {
			stozek_prawdziwy_x[i] = (float) (otwarcie_lini_ciecia / 2 * Math.sin((2 * Math.PI)
					/ ile_polaczen * i + Math.PI))
					+ przesuniecie_x;
		}

		float[][] wszytskie_punkty_bez_stycznych = new float[(int) wysokosc_stozka + 1][2];
		// sprawdzamy czy mogliby byc styczne do siebie 3 prosta i stozek prawdziwy
		float[][] pkt_styczne = new float[ile_polaczen + 1][2];
		float[] pkt_styczne_result = new float[ile_polaczen + 2];
		// 1 jezeli nie znaleziono styku
		pkt_styczne_result[ile_polaczen + 1] = 0;
		for (int i = 0; i < ile_polaczen + 1; i++) {
			// A start height of zero or below skips the scan and sets the no-contact flag, which
			// turns every returned slot into 1.
			int idb = (int) wierzcho0;
			// dobry wierzcho0 jak > 0

			if (idb > 0) {
				double x;
				while (idb <= wysokosc_stozka) {
					x = (float) (promien_gorny / 2 - idb / Math.tan(alpha));
					wszytskie_punkty_bez_stycznych[idb][1] = idb;
					if (Math.pow(x, 2) >= Math.pow(stozek_prawdziwy_x[i], 2)) {
						wszytskie_punkty_bez_stycznych[idb][0] = (float) Math.sqrt(Math.pow(x, 2)
								- Math.pow(stozek_prawdziwy_x[i], 2));
					} else {
						pkt_styczne_result[ile_polaczen + 1] = 1;
						break;
					}
					if (idb != 0) {
						if (wszytskie_punkty_bez_stycznych[idb][1] >= (pochylenie_okregow[i][0]
								* wszytskie_punkty_bez_stycznych[idb][0] + pochylenie_okregow[i][1])
								&& wszytskie_punkty_bez_stycznych[idb - 1][1] < (pochylenie_okregow[i][0]
										* wszytskie_punkty_bez_stycznych[idb - 1][0] + pochylenie_okregow[i][1])) {
							pkt_styczne[i][0] = wszytskie_punkty_bez_stycznych[idb][0];
							pkt_styczne[i][1] = wszytskie_punkty_bez_stycznych[idb][1];
							break;
						}
					} else {
						if (wszytskie_punkty_bez_stycznych[idb][1] == (pochylenie_okregow[i][0]
								* wszytskie_punkty_bez_stycznych[idb][0] + pochylenie_okregow[i][1])) {
							pkt_styczne[i][0] = wszytskie_punkty_bez_stycznych[idb][0];
							pkt_styczne[i][1] = 0;
							break;
						}
					}
					if (idb == wysokosc_stozka) {
						pkt_styczne_result[ile_polaczen + 1] = 1;
						break;
					}
					idb++;
				}
			} else
				pkt_styczne_result[ile_polaczen + 1] = 1;
		}

		// zeby sie nie wywalalo jak kat tworzenia tworzymy za maly
		for (int i = 0; i < ile_polaczen + 1; i++) {
			if (pkt_styczne_result[ile_polaczen + 1] != 1)
				pkt_styczne_result[i] = dlugoscOdcinka(pkt_styczne[i],
						wierzcholki_ciecia[i]);
			else
				pkt_styczne_result[i] = 1;
		}

		return pkt_styczne_result;
	}

	// zwraca ile osuniecia dla jednej strony o jaki argument
	public float[] wynikSztucDoWalcaKatProsty(float srednica, float otwarcie_lini_ciecia,
			float przesuniecie_x, int ile_polaczen) {
		float[] wyniki;
		wyniki = new float[ile_polaczen+1];

		float[] odjecie_pionowe;
		float[] wyniki_dx;
		wyniki_dx = new float[ile_polaczen+1];
		odjecie_pionowe = new float[ile_polaczen+1];

		// Example: srednica 10, otwarcie_lini_ciecia 4, przesuniecie_x 0, n 4. Step 0 has
		// cos(PI / 2) = 0 and gives 5 - 5 = 0. Step 1 has cos(PI) = -1, offset -2, giving 5 - sqrt(25 - 4) ≈ 0.42.
		// Slot n repeats step 0's angle.
		for (int i = 0; i < odjecie_pionowe.length; i++) {
			odjecie_pionowe[i] = (float) (otwarcie_lini_ciecia / 2
					* Math.cos((float) 1.0 * 2 * Math.PI / ile_polaczen * i + Math.PI / 2));
			odjecie_pionowe[i] += przesuniecie_x;
			// Clamping to +srednica / 2 keeps the square root argument at zero or above. That
			// slot's result is then exactly srednica / 2.
			if (Math.abs(odjecie_pionowe[i]) > (srednica / 2))
				odjecie_pionowe[i] = srednica / 2;
			// odjac odjecie_pionowe
			wyniki_dx[i] = (srednica / 2) - (float) Math.sqrt((Math.pow(
					(srednica / 2),
					(float) 2.0) - Math.pow(odjecie_pionowe[i], (float) 2.0)));
			// wynik=srednica/2 - sqrt(2pow*dwa bokie bo lezy na okregu)
			wyniki[i] = wyniki_dx[i];
		}

		return wyniki;
	}

	// zwraca ile osuniecia dla jednej strony o jaki argument
	public float[] wynikSztucDoWalca(float srednica, float otwarcie_lini_ciecia, float przesuniecie_x,
			float kat1, int ile_polaczen) { // zwraca szerokosc
													// plytki !!!!
		float[] wyniki;
		// Returns n + 1 distances, each from a cut-line vertex to the matching parent-plate
		// vertex, one per step of 360 / n degrees.
		wyniki = new float[ile_polaczen+1];

		double kat_na_radiany = Math.toRadians(kat1);
		double gamma = Math.toRadians(90);
		// With gamma a right angle, beta is 90 + kat1 degrees, alpha is 90 - kat1, and
		// beta2 is -kat1, all in radians.
		double beta = gamma + kat_na_radiany;
		double alpha = Math.PI - beta;
		double beta2 = Math.PI / 2 - beta;

		// WYCINAM STYCZNA PROSTA TO INSTRUMENTU
		float[] stycz_prosta = new float[3];
		// The left side of the check below is twice kat1, so its else branch runs only when
		// kat1 is exactly 90.
		float[] wierzcholki_dolnej = new float[2];

		// 0 przegiecie 90 stopni
		if ((kat1 + Math.toDegrees(kat_na_radiany)) != 180) {
			if (kat1 > 90) {
				// liczymy punkt czesci poziomej ze wzoru na rownanie prostej przy kacie beta2
				/* (w wierzcholkach dolnej) do srodka (x,y) mojego ukladu wspolrzednych */
				wierzcholki_dolnej[1] = 99999
						- (otwarcie_lini_ciecia / 2 / (float) Math.sin(kat_na_radiany) * (float) Math
								.sin(gamma) + 33333);
				// tan(gamma) in double is finite but very large at 90 degrees. So the subtracted
				// term is near zero and x stays about srednica / 2.
				wierzcholki_dolnej[0] = (srednica / 2 - (wierzcholki_dolnej[1] / (float) Math
						.tan(gamma)));
				// mam (x0,y0) stad wyznaczam funkcje y=ax+b i sprawdzam czy wspolrzedne wskazuja
				// wielkosc +- odejmowana okreslajaca to czy mam wewnatrz czy na zewnatrz
				stycz_prosta[0] = (float) Math.tan(beta2);
				stycz_prosta[1] = wierzcholki_dolnej[1] - (stycz_prosta[0] * wierzcholki_dolnej[0]);
				stycz_prosta[2] = 0;
			} else {
				wierzcholki_dolnej[1] = 99999
						- (33333 - otwarcie_lini_ciecia / 2 / (float) Math.sin(kat_na_radiany) * (float) Math
								.sin(gamma));
				wierzcholki_dolnej[0] = (srednica / 2 - (wierzcholki_dolnej[1] / (float) Math
						.tan(gamma)));
				// mam (x0,y0) stad wyznaczam funkcje y=ax+b i sprawdzam czy wspolrzedne wskazuja
				// wielkosc +- odejmowana okreslajaca to czy mam wewnatrz czy na zewnatrz
				stycz_prosta[0] = (float) Math.tan(beta2);
				stycz_prosta[1] = wierzcholki_dolnej[1] - (stycz_prosta[0] * wierzcholki_dolnej[0]);
				stycz_prosta[2] = 0;
			}
		} else {
			// liczymy punkt czesci poziomej ze wzoru na rownanie prostej przy kacie beta2
			/* (w wierzcholkach dolnej) do srodka (x,y) mojego ukladu wspolrzednych */
			wierzcholki_dolnej[1] = 99999
					- (otwarcie_lini_ciecia / 2 / (float) Math.sin(kat_na_radiany) * (float) Math
							.sin(gamma) + 33333);
			wierzcholki_dolnej[0] = (srednica / 2 - (wierzcholki_dolnej[1] / (float) Math
					.tan(gamma)));
			// mam (x0,y0) stad wyznaczam funkcje y=ax+b i sprawdzam czy wspolrzedne wskazuja
			// wielkosc +- odejmowana okreslajaca to czy mam wewnatrz czy na zewnatrz
			stycz_prosta[0] = wierzcholki_dolnej[0];
			stycz_prosta[1] = wierzcholki_dolnej[1];
			stycz_prosta[2] = 1;
		}

		// STYCZNA PROSTA Z PLYTY RODZICA
		float[] stycz_plytkaR = new float[2];
		stycz_plytkaR[1] = 66666;

		stycz_plytkaR[0] = (float) ((srednica / 2) - stycz_plytkaR[1]
				/ Math.tan(gamma));

		// LINIE PROSTE PROSTOPADLE OD KTORYCH SIE ODEJMUJE
		float[][] prosta_perpendicular = new float[ile_polaczen+1][3];
		float[] wynik_osunienia = new float[ile_polaczen+1];

		for (int i = 0; i < prosta_perpendicular.length; i++) {
			wynik_osunienia[i] = (float) (otwarcie_lini_ciecia / 2 * Math.cos((2 * Math.PI)
					/ ile_polaczen * i));
			// This divisor reduces to sin(kat_na_radiany). A kat1 of 0 makes it zero and the
			// offset infinite.
			wynik_osunienia[i] = (float) (wynik_osunienia[i] / Math.sin(kat_na_radiany
					- (kat_na_radiany + alpha - Math.PI / 2)));

			prosta_perpendicular[i][0] = (float) Math.tan(alpha);
			// stycz
			prosta_perpendicular[i][1] = stycz_plytkaR[1] - (prosta_perpendicular[i][0] * stycz_plytkaR[0])
					- wynik_osunienia[i];
			prosta_perpendicular[i][2] = 0;
		}

		float[][] wierzcholki_ciecia = new float[ile_polaczen+1][2];

		for (int i = 0; i < wierzcholki_ciecia.length; i++) {
			wierzcholki_ciecia[i] = ukladDwuchRownanLiniowych(
					stycz_prosta[0], 
					stycz_prosta[1],
					stycz_prosta[2], 
					prosta_perpendicular[i][0],
					prosta_perpendicular[i][1], 
					prosta_perpendicular[i][2]);
		}

		// WIERZCHOLKI RODZICA NA PREFABRYKANCIE
		float[][] wierzcholki_r = new float[ile_polaczen+1][3];
		float[] wierzchR_plyt_do_argument = new float[ile_polaczen+1];
		// obciecie na max u gory
		for (int i = 0; i < wierzchR_plyt_do_argument.length; i++) {
			wierzchR_plyt_do_argument[i] = Math.abs((float) (otwarcie_lini_ciecia / 2 * Math
					.sin((2 * Math.PI) / ile_polaczen * i + Math.PI)) + przesuniecie_x);
			// Clamping to the half width keeps the square root argument below at zero or above.
			if (wierzchR_plyt_do_argument[i] > (srednica / 2))
				wierzchR_plyt_do_argument[i] = (srednica / 2);
		}

		// WYCHYLENIE PERPEDICULAR
		for (int i = 0; i < wierzchR_plyt_do_argument.length; i++) {
			wierzcholki_r[i][0] = (float) Math.sqrt(Math.pow((srednica / 2), 2) 
					- Math.pow(wierzchR_plyt_do_argument[i], 2));
			wierzcholki_r[i][1] = (float) Math.sqrt(Math.pow((srednica / 2), 2) 
					- Math.pow(wierzchR_plyt_do_argument[i], 2));
			// Flag 1 marks each row as the vertical line x = wierzcholki_r[i][0]. In that case
			// ukladDwuchRownanLiniowych does not read the y slot.
			wierzcholki_r[i][2] = 1;
		}

		// WYCINANIE RODZICA POPRZEZ RYSOWANIE PROSTYCH PROSTOPADLYCH I SZUKAM WIERZCHOLEK ***w bok
		float[][] wierzcholki_r_skrzywione = new float[ile_polaczen+1][3];
		for (int i = 0; i < wierzchR_plyt_do_argument.length; i++) {
			wierzcholki_r_skrzywione[i] = ukladDwuchRownanLiniowych(
					prosta_perpendicular[i][0],
					prosta_perpendicular[i][1], 
					prosta_perpendicular[i][2], 
					wierzcholki_r[i][0],
					wierzcholki_r[i][1], 
					wierzcholki_r[i][2]);
		}
		for (int i = 0; i < wyniki.length; i++) {
			wyniki[i] = dlugoscOdcinka(wierzcholki_ciecia[i],
					wierzcholki_r_skrzywione[i]);
		}
		return wyniki;
	}

	/**
	 * srednica / 2 is integer division, so 21 gives 10. Example: diameter 20 and cut 4 give 2 *
	 * sqrt(100 - 36) = 16.
	 */
	public int OkragCieciwa(int srednica, int ciecie) {

		// jeszcze z dodaniem juz ciecia
		return (int) (2 * Math.sqrt(Math.pow((srednica / 2), 2) 
				- Math.pow((srednica / 2) - ciecie, 2)));
	}

	public int OkragLuk(int srednica, int ciecie) {

		// alpha is the cut arc's fraction of a full turn, and the return is that fraction of the
		// circumference, truncated. Example: diameter 20 and cut 10 give acos(0) = PI / 2, fraction
		// 0.5, arc 31.
		double alpha = (2 * Math.acos(((double) srednica / 2 - ciecie)
				/ ((double) srednica / 2)) / (2 * Math.PI));
		
		// jeszcze z dodaniem juz ciecia
		return (int) (2 * alpha * Math.PI * (double) srednica / 2);
	}

	public int OkragSrednica(int luk, int ciecie) {

		double alpha;
		float D;
		D = 0;
		int D_wynik = 0;

		// Finds the smallest whole radius from ciecie up whose arc at cut depth ciecie exceeds
		// luk, and returns twice that radius, or 0 if none is found below 99999. Example:
		// ciecie 2 and luk 10 give arcs 6.28, 7.39, 8.38, 9.27, 10.09 for radii 2 to 6, so 12. A
		// ciecie of 0 never exceeds and returns 0.
		for (int i = ciecie; i < 99999; i++) {
			// jeszcze z dodaniem juz ciecia
			alpha = (2 * Math.acos(((double) i - ciecie) / ((double) i)) / (2 * Math.PI));

			D = ((float) (alpha * 2 * Math.PI * (double) i));

			if (D > luk) {
				D_wynik = 2 * i;
				break;
			}
		}

		return D_wynik;
	}

	/**
	 * Returns radians. Example: 3, 4, 5 gives PI / 2. Sides breaking the triangle inequality give
	 * NaN.
	 */
	public double twierdzenieCos(float a, float b, float c) {
		// kata naprzeciw c
		return Math.acos((a * a + b * b - c * c) / (a * 2 * b));
	}

	// zwraca 4 elementową tablice pozycji skrajnych vertices
	public float[][] GetSkrajneWierzcholki(float[][] vertexXY) {
		// Empty input throws at index 0. In the loop, [0][1] becomes minY, [1][0] maxX, [2][1]
		// maxY and [3][0] minX. The other coordinate of each entry keeps vertex 0's value.
		float minY, maxX, maxY, minX, Y, X;

		minY = vertexXY[0][1];

		maxX = vertexXY[0][0];

		maxY = vertexXY[0][1];

		minX = vertexXY[0][0];

		// 0 1 top right bottom left
		float[][] tablica = { { minX, minY }, { maxX, minY }, { maxX, maxY }, { minX, maxY } };

		for (int i = 0; i < vertexXY.length; i++) {
			Y = vertexXY[i][1];
			X = vertexXY[i][0];

			if (Y < minY) {
				minY = Y;
				tablica[0][1] = vertexXY[i][1];
			}
			if (X > maxX) {
				maxX = X;
				tablica[1][0] = vertexXY[i][0];
			}
			if (Y > maxY) {
				maxY = Y;
				tablica[2][1] = vertexXY[i][1];
			}
			if (X < minX) {
				minX = X;
				tablica[3][0] = vertexXY[i][0];
			}
		}

		return tablica;
	}

	/*
	 * returns how much gl resize old size of vertex
	 */
	public float skala(float glHeight, float glWidth, float vertexRangeY, float vertexRangeX,
			float o_ile_odsunac) {
		// The margin is added on both sides of each range before any ratio is taken.
		vertexRangeY += 2 * o_ile_odsunac;
		vertexRangeX += 2 * o_ile_odsunac;
		float skala_y, skala_x;
		skala_y = glWidth / vertexRangeX;
		// The first case enlarges only when both axes have more than 10% room, and it takes the
		// smaller factor. Example: view 200 x 100 and ranges 50 x 30 with no margin give 4 and
		// 3.33, so 3.33.
		skala_x = 1;

		// skalujemy tylko gdy stosunek przekracza 10% i wybieramy mniejsza z
		// opcji
		if (skala_y > 1.1) {
			skala_x = glHeight / vertexRangeY;
			if (skala_x > 1.1) {
				if (skala_y < skala_x)
					skala_x = skala_y;
			} else
				skala_x = 1;
		} else
			skala_x = 1;

		// The second case overrides the first when either padded range exceeds the view, fitting
		// the axis that overflows more.
		float drugi_stosunek_x = vertexRangeX / glWidth;
		float drugi_stosunek_y = vertexRangeY / glHeight;

		// drugi przypadek skalowania
		if (drugi_stosunek_x > 1 || drugi_stosunek_y > 1) {
			if (drugi_stosunek_x >= drugi_stosunek_y)
				// wybieramy wiezksza z 2 opcji
				skala_x = skala_y;
			else
				skala_x = glHeight / vertexRangeY;
		}

		return skala_x;
	}
	
	public float skala_new(float glHeight, float glWidth, float vertexRangeY, float vertexRangeX,
			float o_ile_odsunac) {
		vertexRangeY += 2 * o_ile_odsunac;
		vertexRangeX += 2 * o_ile_odsunac;

		float skala_x = 1;

		// When both axes overflow or both have room, the larger range-to-view ratio decides, so
		// the result fits both. Example: view 200 x 100 and ranges 50 x 30 give ratios 0.25 and
		// 0.3, so 100 / 30 ≈ 3.33. If exactly one axis overflows, the checks below fit that axis.
		// A range exactly equal to the view on either axis leaves the factor at 1.
		if ((vertexRangeY > glHeight && vertexRangeX > glWidth) 
			|| (vertexRangeY < glHeight && vertexRangeX < glWidth)) {
			if ((vertexRangeX / glWidth) > (vertexRangeY / glHeight))
				// wybieramy wiezksza z 2 opcji
				skala_x = glWidth / vertexRangeX;
			else
				skala_x = glHeight / vertexRangeY;
		}

		if (vertexRangeY < glHeight && vertexRangeX > glWidth)
			skala_x = glWidth / vertexRangeX;
		if (vertexRangeY > glHeight && vertexRangeX < glWidth)
			skala_x = glHeight / vertexRangeY;
		
		return skala_x;
	}

}
