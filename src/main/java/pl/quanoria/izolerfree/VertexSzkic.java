/*
 * Supplies fixed 2D point sets, one per public method, each returned as a float[n][2] array whose
 * row i is point i, with x in column 0 and y in column 1. Every method first fills local
 * coordinate tables X and Y with constants. It then sets the points from a table entry, a table
 * entry plus or minus a small offset, or a literal. The class has no fields and its methods call
 * nothing, so they share no state and may be called in any order. Each call allocates new arrays,
 * so a caller can change one result without affecting later calls. Many methods repeat one shape:
 * three points forming a narrow V whose tip is the middle point, with arms offset 8 along one axis
 * and 3 along the other.
 */
package pl.quanoria.izolerfree;

public class VertexSzkic {

	/**
	 * Builds 34 points from 13 X and 10 Y constants: rows 0 to 18 and 31 to 33 are plain table
	 * lookups, and rows 19 to 30 are four V-shaped triples.
	 */
	public float[][] kolanko() {
		float[] X;
		float[] Y;
		// The table sizes must cover the highest index read below, X[12] and Y[9]; a larger index
		// throws ArrayIndexOutOfBoundsException.
		X = new float[13];
		Y = new float[10];

		X[0] = 0;
		X[1] = 25;
		X[2] = 35;
		X[3] = 75;
		X[4] = 85;
		X[5] = 100;
		X[6] = 110;
		X[7] = 120;
		X[8] = 145;
		X[9] = 155;
		X[10] = 185;
		X[11] = 215;
		X[12] = 225;

		Y[0] = 0;
		Y[1] = 10;
		Y[2] = 30;
		Y[3] = 40;
		Y[4] = 70;
		Y[5] = 80;
		Y[6] = 90;
		Y[7] = 105;
		Y[8] = 115;
		Y[9] = 130;

		float[][] V;
		// One row per point; every row from 0 to 33 is overwritten below.
		V = new float[34][2];

		// Consecutive rows here often share a coordinate, e.g. row 1 (75, 115) and row 2 (75, 105)
		// both take X[3].
		V[0][0] = X[0];
		V[0][1] = Y[8];

		V[1][0] = X[3];
		V[1][1] = Y[8];

		V[2][0] = X[3];
		V[2][1] = Y[7];

		V[3][0] = X[4];
		V[3][1] = Y[6];

		V[4][0] = X[5];
		V[4][1] = Y[5];

		V[5][0] = X[6];
		V[5][1] = Y[5];

		V[6][0] = X[6];
		V[6][1] = Y[0];

		V[7][0] = X[3];
		V[7][1] = Y[0];

		V[8][0] = X[1];
		V[8][1] = Y[2];

		V[9][0] = X[0];
		V[9][1] = Y[5];

		V[10][0] = X[10];
		V[10][1] = Y[3];

		V[11][0] = X[10];
		V[11][1] = Y[0];

		V[12][0] = X[11];
		V[12][1] = Y[1]; // dalsza część

		V[13][0] = X[12];
		V[13][1] = Y[3];

		V[14][0] = X[11];
		V[14][1] = Y[4];

		V[15][0] = X[10];
		V[15][1] = Y[5];

		V[16][0] = X[9];
		V[16][1] = Y[4];

		V[17][0] = X[8];
		V[17][1] = Y[3];

		V[18][0] = X[9];
		V[18][1] = Y[1];

		// ucha

		V[19][0] = X[2] + 8;
		// With row 19's x set to X[2] + 8 = 43, rows 19 to 21 are (43, 127), (35, 130), (43, 133):
		// a V whose tip (35, 130) sits at X[2], Y[9] and whose arms open 8 toward larger x and 3
		// either side in y. Rows 22 to 24 mirror this at X[6] = 110, opening toward smaller x, so
		// the two tips face away from each other along y = 130.
		V[19][1] = Y[9] - 3;

		V[20][0] = X[2];
		V[20][1] = Y[9];

		V[21][0] = X[2] + 8;
		V[21][1] = Y[9] + 3;

		V[22][0] = X[6] - 8;
		V[22][1] = Y[9] - 3;

		V[23][0] = X[6];
		V[23][1] = Y[9];

		V[24][0] = X[6] - 8;
		V[24][1] = Y[9] + 3;

		// Rows 25 to 30 turn the same shape 90 degrees at X[7] = 120: rows 25 to 27 tip at y =
		// Y[0] = 0 with arms 8 toward larger y and 3 either side in x, and rows 28 to 30 tip at
		// Y[5] = 80 with arms toward smaller y.
		V[25][0] = X[7] - 3;
		V[25][1] = Y[0] + 8;

		V[26][0] = X[7];
		V[26][1] = Y[0];

		V[27][0] = X[7] + 3;
		V[27][1] = Y[0] + 8;

		V[28][0] = X[7] - 3;
		V[28][1] = Y[5] - 8;

		V[29][0] = X[7];
		V[29][1] = Y[5];

		V[30][0] = X[7] + 3;
		V[30][1] = Y[5] - 8;

		// Rows 31 to 33 are lookups again, placed after the triples so that the triples keep rows
		// 19 to 30.
		V[31][0] = X[4];
		V[31][1] = Y[8];

		V[32][0] = X[6];
		V[32][1] = Y[8];

		V[33][0] = X[6];
		V[33][1] = Y[6];

		return V;
	}

	/**
	 * Builds 55 points from 22 X and 17 Y constants, both tables in increasing order: rows 0 to 28
	 * are lookups, rows 29 to 52 are eight V-shaped triples, and rows 53 and 54 are the origin and
	 * (X[21], Y[16]).
	 */
	public float[][] stozekSciety() {
		float[] X;
		float[] Y;
		X = new float[22];
		Y = new float[17];

		X[0] = 3;
		X[1] = 8;
		X[2] = 31;
		X[3] = 41;
		X[4] = 50;
		X[5] = 62;
		X[6] = 76;
		X[7] = 81;

		X[8] = 91;
		X[9] = 96;
		X[10] = 114;
		X[11] = 119;
		X[12] = 144;
		X[13] = 159;
		X[14] = 177;
		X[15] = 179;
		X[16] = 192;
		X[17] = 202;
		X[18] = 215;
		X[19] = 225;
		X[20] = 227;
		X[21] = 240;

		Y[0] = 3;	// dol
		Y[1] = 11;
		Y[2] = 18;	// cylinder
		Y[3] = 24;
		Y[4] = 27;
		Y[5] = 33;
		Y[6] = 36;
		Y[7] = 38;
		Y[8] = 44;
		Y[9] = 53;
		Y[10] = 59;
		Y[11] = 74; // dalszy coctł
		Y[12] = 81; // dół
		Y[13] = 85; // port
		Y[14] = 94; // równolegl
		Y[15] = 106; // dalsza część // 15
		Y[16] = 114;

		float[][] V;
		// Every row from 0 to 54 is set below.
		V = new float[55][2];

		// Rows 0 to 4 all lie on y = Y[15] = 106, with x rising 8, 31, 62, 91, 114.
		V[0][0] = X[1];
		V[0][1] = Y[15];								// dolny koniec

		V[1][0] = X[2];
		V[1][1] = Y[15];								// dalej prosto

		V[2][0] = X[5];
		V[2][1] = Y[15];								// wyżej

		V[3][0] = X[8];
		V[3][1] = Y[15];								// pod kątem

		V[4][0] = X[10];
		V[4][1] = Y[15];								// równolegle

		V[5][0] = X[9];
		V[5][1] = Y[9];								// pokrywa

		V[6][0] = X[6];
		V[6][1] = Y[7];								// prosto za pokrywQ

		V[7][0] = X[5];
		V[7][1] = Y[4];								// pokrywa gora

		V[8][0] = X[4];								// górny koniec od pokrywy // do cylindra
		V[8][1] = Y[2];								// górny koniec od pokrywy // do cylindra

		V[9][0] = X[3];								// górny koniec od pokrywy // do cylindra
		V[9][1] = Y[1];								// górny koniec od pokrywy // do cylindra

		V[10][0] = X[7];								// górny koniec od pokrywy // do cylindra
		V[10][1] = Y[1];								// górny koniec od pokrywy // do cylindra

		// Rows 11 to 19 use the same index formulas as rows 11 to 19 of Stozek, but each method
		// has its own local tables, so editing an entry here moves only this method's points.
		V[11][0] = X[16];							// góra do kolanko (prosto)
		V[11][1] = Y[10];

		V[12][0] = X[16]; 						// góra do kolanko (prosto - wyżej)
		V[12][1] = Y[1];

		V[13][0] = X[19]; 						// góra do kolanko (skos)
		V[13][1] = Y[3];

		V[14][0] = X[21]; 						// góra do kolanko (środek)
		V[14][1] = Y[10];

		V[15][0] = X[19]; 						// góra do kolanko (rurka)
		V[15][1] = Y[14];

		V[16][0] = X[16]; 						// góra do kolanko (rurka)
		V[16][1] = Y[15];

		V[17][0] = X[13]; 						// góra do kolanko (rurka)
		V[17][1] = Y[14];

		V[18][0] = X[12]; 						// góra do kolanko (rurka-blisko centrum)
		V[18][1] = Y[10];

		V[19][0] = X[13]; 						// góra do kolanko (rurka-nisko)
		V[19][1] = Y[3];

		V[20][0] = X[17]; 						// góra do kolanko (prosto za rurkęQ
		V[20][1] = Y[10];

		V[21][0] = X[16]; 						// kolanko - cieńszy za rurka
		V[21][1] = Y[5];

		V[22][0] = X[18]; 						// kolanko - u góry da rurki
		V[22][1] = Y[6];

		V[23][0] = X[20]; 						// kolanko - u góry da rurki
		V[23][1] = Y[10];

		V[24][0] = X[18]; 						// kolanko - u góry da rurki
		V[24][1] = Y[12];

		V[25][0] = X[14]; 						// kolanko - przewód za tuleją
		V[25][1] = Y[13];

		V[26][0] = X[15]; 						// kolanko - przewód za tuleją
		V[26][1] = Y[11];

		V[27][0] = X[14]; 						// kolanko - przewód za tuleją
		V[27][1] = Y[10];

		V[28][0] = X[15]; 						// kolanko - przewód za tuleją
		V[28][1] = Y[8];

		// ucha

		V[29][0] = X[1] + 8;
		// Rows 29 to 31 put a V tip at (X[1], Y[16]) = (8, 114) opening toward larger x; rows 32
		// to 34 put one at (X[10], Y[16]) = (114, 114) opening toward smaller x.
		V[29][1] = Y[16] - 3;

		V[30][0] = X[1];
		V[30][1] = Y[16];

		V[31][0] = X[1] + 8;
		V[31][1] = Y[16] + 3;

		V[32][0] = X[10] - 8;
		V[32][1] = Y[16] - 3;

		V[33][0] = X[10];
		V[33][1] = Y[16];

		V[34][0] = X[10] - 8;
		V[34][1] = Y[16] + 3;
//--
		V[35][0] = X[3] + 8;
		// Same horizontal form with tips at (X[3], Y[0]) = (41, 3) and (X[7], Y[0]) = (81, 3); row
		// 35's y is 3 - 3 = 0.
		V[35][1] = Y[0] - 3;

		V[36][0] = X[3];
		V[36][1] = Y[0];

		V[37][0] = X[3] + 8;
		V[37][1] = Y[0] + 3;

		V[38][0] = X[7] - 8;
		V[38][1] = Y[0] - 3;

		V[39][0] = X[7];
		V[39][1] = Y[0];

		V[40][0] = X[7] - 8;
		V[40][1] = Y[0] + 3;
//--
		V[41][0] = X[0] - 3;
		// Vertical form at X[0] = 3, so row 41 is (0, 19); the tips are at Y[1] = 11 with arms
		// toward larger y and at Y[15] = 106 with arms toward smaller y.
		V[41][1] = Y[1] + 8;

		V[42][0] = X[0];
		V[42][1] = Y[1];

		V[43][0] = X[0] + 3;
		V[43][1] = Y[1] + 8;

		V[44][0] = X[0] - 3;
		V[44][1] = Y[15] - 8;

		V[45][0] = X[0];
		V[45][1] = Y[15];

		V[46][0] = X[0] + 3;
		V[46][1] = Y[15] - 8;
//--
		V[47][0] = X[11] - 3;
		// At X[11] = 119 the tips are at Y[9] = 53 and Y[15] = 106.
		V[47][1] = Y[9] + 8;

		V[48][0] = X[11];
		V[48][1] = Y[9];

		V[49][0] = X[11] + 3;
		V[49][1] = Y[9] + 8;

		V[50][0] = X[11] - 3;
		V[50][1] = Y[15] - 8;

		V[51][0] = X[11];
		V[51][1] = Y[15];

		V[52][0] = X[11] + 3;
		V[52][1] = Y[15] - 8;

//--
		V[53][0] = 0;
		// Row 53 is the literal origin and row 54 is (240, 114), the last entries of X and Y; some
		// V arms lie past it, e.g. row 31's y of 117.
		V[53][1] = 0;

		V[54][0] = X[21];
		V[54][1] = Y[16];
		return V;
	}

	/**
	 * Fills the same 55-row layout as stozekSciety from its own local tables. Rows 0 to 4, 11 to
	 * 19 and 29 to 54 use the same index formulas there, so they differ only where the table
	 * values differ, while rows 5 to 10 and 20 to 28 read other entries.
	 */
	public float[][] Stozek() {
		float[] X;
		float[] Y;
		X = new float[22];
		Y = new float[17];

		// Unlike stozekSciety, these tables are not in increasing order: X[5] = 62 < X[4] = 70,
		// X[6] and X[9] are both 96, Y[5] = 20 < Y[4] = 27 and Y[12] = 62 < Y[11] = 74, so a
		// higher index does not mean a larger coordinate.
		X[0] = 3;
		X[1] = 8;
		X[2] = 31;
		X[3] = 61; // dół całkowity
		X[4] = 70; // środek
		X[5] = 62; // dół scienany
		X[6] = 96;
		X[7] = 104;
		X[8] = 91;
		X[9] = 96;
		X[10] = 114;
		X[11] = 119;  // natrętne
		X[12] = 144;
		X[13] = 159;
		X[14] = 177;
		X[15] = 183; // za natrętni
		X[16] = 192;
		X[17] = 202;
		X[18] = 219; // równolegl
		X[19] = 225; // za pokrywą
		X[20] = 227; // sama pokrywa
		X[21] = 240;

		Y[0] = 3;	// dol
		Y[1] = 11;
		Y[2] = 18;	// za kolankiem
		Y[3] = 24;
		Y[4] = 27;
		Y[5] = 20;
		Y[6] = 26;
		Y[7] = 38;
		Y[8] = 44;
		Y[9] = 53;
		Y[10] = 59;
		Y[11] = 74; // dalszy coctł
		Y[12] = 62; // dół za pokrywą
		Y[13] = 65; // za pokrywą //do uchwytu na rurę
		Y[14] = 94; // równolegl
		Y[15] = 106; // dalsza część // 15
		Y[16] = 114;

		float[][] V;
		// Every row from 0 to 54 is set below.
		V = new float[55][2];

		V[0][0] = X[1];
		V[0][1] = Y[15];		// dolny koniec

		V[1][0] = X[2];
		V[1][1] = Y[15];		// dalej prosto

		V[2][0] = X[5];
		V[2][1] = Y[15];		// wyżej

		V[3][0] = X[8];
		V[3][1] = Y[15];		// pod kątem // skorodowane

		V[4][0] = X[10];
		V[4][1] = Y[15];	// równolegle

		// Rows 5 to 10 all lie on y = Y[1] = 11, with x 104, 96, 82.5, 70, 61 and again 104, so
		// row 10 holds the same point as row 5.
		V[5][0] = X[7];
		V[5][1] = Y[1];		// pokrywa do dna

		V[6][0] = X[6];
		V[6][1] = Y[1];

		// środek między X[3] a X[7]
		V[7][0] = (X[7] - X[3]) / 2 + X[3];
		// The midpoint is computed in float arithmetic, so nothing is truncated: (104 - 61) / 2 +
		// 61 = 21.5 + 61 = 82.5.
		V[7][1] = Y[1];

		V[8][0] = X[4];
		V[8][1] = Y[1];

		V[9][0] = X[3];
		V[9][1] = Y[1];


		V[10][0] = X[7]; // uzupełnienie luki na dole
		V[10][1] = Y[1];

		// kolanko
		V[11][0] = X[16]; // góra do kolanko (prosto)
		V[11][1] = Y[10];

		V[12][0] = X[16]; // góra do kolanko (prosto - wyżej)
		V[12][1] = Y[1];

		V[13][0] = X[19]; // góra do kolanko (skos)
		V[13][1] = Y[3];

		V[14][0] = X[21]; // góra do kolanko (środek)
		V[14][1] = Y[10];

		V[15][0] = X[19]; // góra do kolanko (rurka)
		V[15][1] = Y[14];

		V[16][0] = X[16]; // góra do kolanko (rurka)
		V[16][1] = Y[15];

		V[17][0] = X[13]; // góra do kolanko (rurka)
		V[17][1] = Y[14];

		V[18][0] = X[12]; // góra do kolanko (rurka-blisko centrum)
		V[18][1] = Y[10];

		V[19][0] = X[13]; // góra do kolanko (rurka-nisko)
		V[19][1] = Y[3];

		V[20][0] = X[17]; // góra do kolanko (prosto za rurkęQ
		// Row 20 reads Y[8] = 44, where stozekSciety's row 20 reads Y[10].
		V[20][1] = Y[8];

		// kolanko - cieńszy za rurka
		V[21][0] = X[17];
		V[21][1] = Y[5];

		// kolanko - u góry da rurki
		V[22][0] = X[18];
		V[22][1] = Y[6];

		// kolanko - u góry da rurki
		V[23][0] = X[20];
		V[23][1] = Y[8];

		// kolanko - u góry da rurki
		V[24][0] = X[18];
		V[24][1] = Y[12];

		// kolanko - przewód za tuleją
		V[25][0] = X[17];
		V[25][1] = Y[13];

		// kolanko - przewód za tuleją
		V[26][0] = X[15];
		V[26][1] = Y[12];

		// kolanko - przewód za tuleją
		V[27][0] = X[14];
		V[27][1] = Y[8];

		// kolanko - przewód za tuleją
		V[28][0] = X[15];
		V[28][1] = Y[6];

		// ucha
		// lewe
		V[29][0] = X[1] + 8;
		V[29][1] = Y[16] - 3;

		V[30][0] = X[1];
		V[30][1] = Y[16];

		V[31][0] = X[1] + 8;
		V[31][1] = Y[16] + 3;
		// prawe
		V[32][0] = X[10] - 8;
		V[32][1] = Y[16] - 3;

		V[33][0] = X[10];
		V[33][1] = Y[16];

		V[34][0] = X[10] - 8;
		V[34][1] = Y[16] + 3;
		//--
		V[35][0] = X[3] + 8;
		V[35][1] = Y[0] - 3;

		V[36][0] = X[3];
		V[36][1] = Y[0];

		V[37][0] = X[3] + 8;
		V[37][1] = Y[0] + 3;

		V[38][0] = X[7] - 8;
		V[38][1] = Y[0] - 3;

		V[39][0] = X[7];
		V[39][1] = Y[0];

		V[40][0] = X[7] - 8;
		V[40][1] = Y[0] + 3;
		//--
		V[41][0] = X[0] - 3;
		V[41][1] = Y[1] + 8;

		V[42][0] = X[0];
		V[42][1] = Y[1];

		V[43][0] = X[0] + 3;
		V[43][1] = Y[1] + 8;

		V[44][0] = X[0] - 3;
		V[44][1] = Y[15] - 8;

		V[45][0] = X[0];
		V[45][1] = Y[15];

		V[46][0] = X[0] + 3;
		V[46][1] = Y[15] - 8;
		//--
		V[47][0] = X[11] - 3;
		V[47][1] = Y[9] + 8;

		V[48][0] = X[11];
		V[48][1] = Y[9];

		V[49][0] = X[11] + 3;
		V[49][1] = Y[9] + 8;

		V[50][0] = X[11] - 3;
		V[50][1] = Y[15] - 8;

		V[51][0] = X[11];
		V[51][1] = Y[15];

		V[52][0] = X[11] + 3;
		V[52][1] = Y[15] - 8;
		//-- centrum
		V[53][0] = 0;
		// Origin, then (240, 114) from the last table entries, as in stozekSciety.
		V[53][1] = 0;

		V[54][0] = X[21];
		V[54][1] = Y[16];
		return V;
	}

	/**
	 * Builds 81 points from 34 X and 27 Y constants. Rows 0 to 34 are table lookups, rows 35 to 42
	 * use literal coordinates, and rows 43 to 80 are V-shaped triples plus two lookups at the end.
	 */
	public float[][] sztucDoStozka() {
		float[] X;
		float[] Y;
		X = new float[35];
		Y = new float[27];

		X[0] = 0;
		X[1] = 3;
		X[2] = 8;
		X[3] = 35;
		X[4] = 62;
		X[5] = 75;
		X[6] = 78;
		X[7] = 83;
		X[8] = 89;
		X[9] = 94;
		X[10] = 98;
		X[11] = 102;

		X[12] = 105;
		X[13] = 108;
		X[14] = 116;
		X[15] = 121;
		X[16] = 133;
		X[17] = 176;
		X[18] = 180;

		X[19] = 191;
		X[20] = 194;
		X[21] = 197;
		X[22] = 198;
		X[23] = 200;
		X[24] = 203;
		X[25] = 206;
		X[26] = 207;
		X[27] = 218;
		X[28] = 221;
		X[29] = 230;
		X[30] = 238;
		X[31] = 241;
		X[32] = 247;
		X[33] = 250;

		Y[0] = 0;	// dol
		Y[1] = 3;
		Y[2] = 11;  // treść
		Y[3] = 19;  // treść
		Y[4] = 25; // kolbka
		Y[5] = 32;
		Y[6] = 33;
		Y[7] = 35; // natrętne
		Y[8] = 37;
		Y[9] = 38;
		Y[10] = 40;
		Y[11] = 44;
		Y[12] = 47;
		Y[13] = 50;
		Y[14] = 56;
		Y[15] = 61;
		Y[16] = 62;

		Y[17] = 66; // za kolankiem
		Y[18] = 68;
		Y[19] = 70;
		Y[20] = 73;
		Y[21] = 74;
		Y[22] = 79;
		Y[23] = 81; // równolegle
		Y[24] = 113; // dalsza część
		Y[25] = 122; // obniżenie
		Y[26] = 125;

		float[][] V;
		V = new float[81][2];

		// Rows 0 to 14 are lookups; for instance, row 3 is (X[14], Y[17]) = (116, 66) and row 4 is
		// (X[12], Y[13]) = (105, 50).
		V[0][0] = X[2];
		V[0][1] = Y[24];								// dolny koniec

		V[1][0] = X[11];
		V[1][1] = Y[24];								// dalej prosto

		V[2][0] = X[9];
		V[2][1] = Y[23];								// wyżej

		V[3][0] = X[14];
		V[3][1] = Y[17];								// pod kątem

		V[4][0] = X[12];
		V[4][1] = Y[13];								// równolegle

		V[5][0] = X[9];
		V[5][1] = Y[6];								// pokrywa

		V[6][0] = X[7];
		V[6][1] = Y[10];								// prosto za pokrywQ

		V[7][0] = X[5];
		V[7][1] = Y[2];								// pokrywa gora

		V[8][0] = X[3];								// górny koniec od pokrywy // do cylindra
		V[8][1] = Y[2];								// górny koniec od pokrywy // do cylindra

		V[9][0] = X[13];
		V[9][1] = Y[4];								// góra miedzy główką

		V[10][0] = X[8];								// uchwyt przy korpusie
		V[10][1] = Y[15];

		V[11][0] = X[6];
		V[11][1] = Y[18];

		V[12][0] = X[10];								// uchwyt przy korpusie
		V[12][1] = Y[7];

		V[13][0] = X[4];								// napis z boku korpusu
		V[13][1] = Y[10];								// napis z boku korpusu

		V[14][0] = X[7];
		V[14][1] = Y[3];								// góry korpus

		// stożęk - 2 części
		// dolna

		V[15][0] = X[22];								// dolna jeszcze caśąnka
		// Rows 15 to 18 form two horizontal pairs: (198, 32) to (230, 32) and (198, 40) to (221,
		// 40).
		V[15][1] = Y[5];

		V[16][0] = X[29];
		V[16][1] = Y[5];								// dalej płasko

		V[17][0] = X[22];
		V[17][1] = Y[10];

		V[18][0] = X[28];
		V[18][1] = Y[10];								// skos wyżej

		// górna

		V[19][0] = X[25];
		V[19][1] = Y[14];

		V[20][0] = X[27];
		V[20][1] = Y[14];

		V[21][0] = X[25];
		V[21][1] = Y[19];

		V[22][0] = X[28];
		V[22][1] = Y[19];

		V[23][0] = X[26];
		V[23][1] = Y[22];                                // + lewa korpus

		V[24][0] = X[29];
		V[24][1] = Y[22];                                // + prawy korpus

		V[25][0] = X[24];                                // uchwyt
		V[25][1] = Y[21];

		V[26][0] = X[30];                                // górne mocowanie korpusu
		V[26][1] = Y[19];                                // górne mocowanie korpusu

		V[27][0] = X[20];
		V[27][1] = Y[8];

		V[28][0] = X[31];                                // górne mocowanie korpusu
		V[28][1] = Y[14];                                // górne mocowanie korpusu

		V[29][0] = X[17];
		V[29][1] = Y[16];

		V[30][0] = X[30];
		V[30][1] = Y[10];                                // za uchwytem

		V[31][0] = X[19];
		V[31][1] = Y[9];                                // pod uchwytem

		V[32][0] = X[18];
		V[32][1] = Y[16];                                // dno do korpusu

		V[33][0] = X[23];
		V[33][1] = Y[16];                                // dno do korpusu

		V[34][0] = X[16];
		V[34][1] = Y[16];                                // dno do korpusu (niżej)

		// Rows 35 to 40 take x from literals instead of X, so editing X leaves them in place;
		// their y alternates between Y[2] = 11 and Y[24] = 113, giving (42, 11), (31, 113), (54,
		// 11), (54, 113), (67, 11), (78, 113).
		V[35][0] = 42;
		V[35][1] = Y[2];

		V[36][0] = 31;
		V[36][1] = Y[24];

		V[37][0] = 54;
		V[37][1] = Y[2];

		V[38][0] = 54;
		V[38][1] = Y[24];

		V[39][0] = 67;
		V[39][1] = Y[2];

		V[40][0] = 78;
		V[40][1] = Y[24];
		// główka

		V[41][0] = 148;
		// Rows 41 and 42 are literal on both axes and read neither table.
		V[41][1] = 28;

		V[42][0] = 213;
		V[42][1] = 96;                                // łapka
		// uszy
		// lewe
		V[43][0] = X[2] + 8;
		// Horizontal V tips at (X[2], Y[25]) = (8, 122) and (X[11], Y[25]) = (102, 122), matching
		// the x values of rows 0 and 1.
		V[43][1] = Y[25] - 3;

		V[44][0] = X[2];
		V[44][1] = Y[25];

		V[45][0] = X[2] + 8;
		V[45][1] = Y[25] + 3;

		V[46][0] = X[11] - 8;
		V[46][1] = Y[25] - 3;

		V[47][0] = X[11];
		V[47][1] = Y[25];

		V[48][0] = X[11] - 8;
		V[48][1] = Y[25] + 3;

		// prawe
		//--
		V[49][0] = X[3] + 8;
		// Tips at (35, 3) and (75, 3); row 49's y is Y[1] - 3 = 0.
		V[49][1] = Y[1] - 3;

		V[50][0] = X[3];
		V[50][1] = Y[1];

		V[51][0] = X[3] + 8;
		V[51][1] = Y[1] + 3;

		V[52][0] = X[5] - 8;
		V[52][1] = Y[1] - 3;

		V[53][0] = X[5];
		V[53][1] = Y[1];

		V[54][0] = X[5] - 8;
		V[54][1] = Y[1] + 3;
		//--
		V[55][0] = X[1] - 3;
		// Vertical tips at x = X[1] = 3: rows 55 to 57 tip at Y[2] = 11 opening toward larger y,
		// and rows 58 to 60 tip at Y[24] = 113 opening toward smaller y; row 55's x is 0.
		V[55][1] = Y[2] + 8;

		V[56][0] = X[1];
		V[56][1] = Y[2];

		V[57][0] = X[1] + 3;
		V[57][1] = Y[2] + 8;
		//--
		V[58][0] = X[1] - 3;
		V[58][1] = Y[24] - 8;

		V[59][0] = X[1];
		V[59][1] = Y[24];

		V[60][0] = X[1] + 3;
		V[60][1] = Y[24] - 8;
		//--
		V[61][0] = X[15] - 3;
		// The same pair of vertical tips at X[15] = 121, between Y[2] = 11 and Y[15] = 61.
		V[61][1] = Y[2] + 8;

		V[62][0] = X[15];
		V[62][1] = Y[2];

		V[63][0] = X[15] + 3;
		V[63][1] = Y[2] + 8;

		V[64][0] = X[15] - 3;
		V[64][1] = Y[15] - 8;

		V[65][0] = X[15];
		V[65][1] = Y[15];

		V[66][0] = X[15] + 3;
		V[66][1] = Y[15] - 8;
		//--
		V[67][0] = X[32] - 3;
		// The same pair at X[32] = 247, between Y[5] = 32 and Y[22] = 79.
		V[67][1] = Y[5] + 8;

		V[68][0] = X[32];
		V[68][1] = Y[5];

		V[69][0] = X[32] + 3;
		V[69][1] = Y[5] + 8;

		V[70][0] = X[32] - 3;
		V[70][1] = Y[22] - 8;

		V[71][0] = X[32];
		V[71][1] = Y[22];

		V[72][0] = X[32] + 3;
		V[72][1] = Y[22] - 8;
		//--
		V[73][0] = X[18] - 3;
		// At X[18] = 180 the arrangement is reversed: the tip at Y[14] = 56 has its arms at y 48,
		// and the tip at Y[16] = 62 has its arms at 70, so the two tips face each other across a
		// 6-unit gap.
		V[73][1] = Y[14] - 8;

		V[74][0] = X[18];
		V[74][1] = Y[14];

		V[75][0] = X[18] + 3;
		V[75][1] = Y[14] - 8;
		//--
		V[76][0] = X[18] - 3;
		V[76][1] = Y[16] + 8;

		V[77][0] = X[18];
		V[77][1] = Y[16];

		V[78][0] = X[18] + 3;
		V[78][1] = Y[16] + 8;
		//--
		V[79][0] = X[18];
		// Rows 79 and 80 are single points on the same x = 180, at Y[11] = 44 and Y[20] = 73,
		// either side of the two tips above.
		V[79][1] = Y[11];                                // ucho prawy

		V[80][0] = X[18];
		V[80][1] = Y[20];

		return V;
	}

	/**
	 * Fills the same 81-row layout with the same formulas as sztucDoStozka, except that X[13] =
	 * 111, X[14] = 118, Y[4] = 29 and Y[13] = 53 differ, rows 3 to 5 read other entries, and row
	 * 11 uses an offset y.
	 */
	public float[][] sztucDoStozkaProsty() {
		float[] X;
		float[] Y;
		X = new float[35];
		Y = new float[27];

		X[0] = 0;
		X[1] = 3;
		X[2] = 8;
		X[3] = 35;
		X[4] = 62;
		X[5] = 75;
		X[6] = 78;
		X[7] = 83;
		X[8] = 89;
		X[9] = 94;
		X[10] = 98;
		X[11] = 102;

		X[12] = 105;
		X[13] = 111;
		X[14] = 118;
		X[15] = 121;
		X[16] = 133;
		X[17] = 176;
		X[18] = 180;

		X[19] = 191;
		X[20] = 194;
		X[21] = 197;
		X[22] = 198;
		X[23] = 200;
		X[24] = 203;
		X[25] = 206;
		X[26] = 207;
		X[27] = 218;
		X[28] = 221;
		X[29] = 230;
		X[30] = 238;
		X[31] = 241;
		X[32] = 247;
		X[33] = 250;

		Y[0] = 0;    // dol
		Y[1] = 3;
		Y[2] = 11;   // treść
		Y[3] = 19;   // treść
		Y[4] = 29;   // kolbka
		Y[5] = 32;
		Y[6] = 33;
		Y[7] = 35;     // natrętne
		Y[8] = 37;
		Y[9] = 38;
		Y[10] = 40;
		Y[11] = 44;
		Y[12] = 47;
		Y[13] = 53;
		Y[14] = 56;
		Y[15] = 61;   // za natrętne
		Y[16] = 62;

		Y[17] = 66; // za kolankiem
		Y[18] = 68;
		Y[19] = 70;
		Y[20] = 73;
		Y[21] = 74;
		Y[22] = 79;
		Y[23] = 81; // równolegle
		Y[24] = 113; // dalsza część
		Y[25] = 122; // obniżenie
		Y[26] = 125;

		float[][] V;
		V = new float[81][2];

		V[0][0] = X[2];
		V[0][1] = Y[24];								// dolny koniec

		V[1][0] = X[11];
		V[1][1] = Y[24];								// dalej prosto


		V[2][0] = X[9];
		V[2][1] = Y[23];								// wyżej


		V[3][0] = X[14];
		// Row 3 is (118, 73) and row 4 is (111, 53), where sztucDoStozka has (116, 66) and (105,
		// 50).
		V[3][1] = Y[20];								// pod kątem połowa


		V[4][0] = X[13];
		V[4][1] = Y[13];								// równolegle // ostatnie wyżej koliski


		V[5][0] = X[12];
		V[5][1] = Y[6];								// pokrywa


		V[6][0] = X[7];
		V[6][1] = Y[10];







		V[7][0] = X[5];
		V[7][1] = Y[2];


		V[8][0] = X[3];
		V[8][1] = Y[2];


		V[9][0] = X[13];
		// Same formula as in sztucDoStozka, but the changed table entries make row 9 (111, 29)
		// instead of (108, 25).
		V[9][1] = Y[4];


		V[10][0] = X[8];
		V[10][1] = Y[15];


		V[11][0] = X[6];
		// Offset from Y[17] = 66 rather than a table entry, giving 64, between Y[16] = 62 and
		// Y[17]; sztucDoStozka uses Y[18] = 68 here.
		V[11][1] = Y[17] - 2;


		V[12][0] = X[10];
		V[12][1] = Y[7];


		V[13][0] = X[4];
		V[13][1] = Y[10];


		V[14][0] = X[7];
		V[14][1] = Y[3];


		V[15][0] = X[22];
		V[15][1] = Y[5];


		V[16][0] = X[29];
		V[16][1] = Y[5];


		V[17][0] = X[22];
		V[17][1] = Y[10];


		V[18][0] = X[28];
		V[18][1] = Y[10];





		V[19][0] = X[25];
		V[19][1] = Y[14];


		V[20][0] = X[27];
		V[20][1] = Y[14];


		V[21][0] = X[25];
		V[21][1] = Y[19];


		V[22][0] = X[28];
		V[22][1] = Y[19];


		V[23][0] = X[26];
		V[23][1] = Y[22];


		V[24][0] = X[29];
		V[24][1] = Y[22];


		V[25][0] = X[24];
		V[25][1] = Y[21];


		V[26][0] = X[30];
		V[26][1] = Y[19];


		V[27][0] = X[20];
		V[27][1] = Y[8];


		V[28][0] = X[31];
		V[28][1] = Y[14];


		V[29][0] = X[17];
		V[29][1] = Y[16];


		V[30][0] = X[30];
		V[30][1] = Y[10];


		V[31][0] = X[19];
		V[31][1] = Y[9];


		V[32][0] = X[18]; /// PRAWY DOLNY WYLOT
		V[32][1] = Y[16];


		V[33][0] = X[23];
		V[33][1] = Y[16];


		V[34][0] = X[16];
		V[34][1] = Y[16];


		V[35][0] = 42;
		V[35][1] = Y[2];


		V[36][0] = 31;
		V[36][1] = Y[24];


		V[37][0] = 54;
		V[37][1] = Y[2];


		V[38][0] = 54;
		V[38][1] = Y[24];


		V[39][0] = 67;
		V[39][1] = Y[2];


		V[40][0] = 78;
		V[40][1] = Y[24];


		// główka

		V[41][0] = 148;
		V[41][1] = 28;


		V[42][0] = 213;
		V[42][1] = 96; // łapka
		// uszy
		// lewe
		V[43][0] = X[2] + 8;
		V[43][1] = Y[25] - 3;


		V[44][0] = X[2];
		V[44][1] = Y[25];


		V[45][0] = X[2] + 8;
		V[45][1] = Y[25] + 3;


		V[46][0] = X[11] - 8;
		V[46][1] = Y[25] - 3;


		V[47][0] = X[11];
		V[47][1] = Y[25];


		V[48][0] = X[11] - 8;
		V[48][1] = Y[25] + 3;
		// prawe
		//--


		V[49][0] = X[3] + 8;
		V[49][1] = Y[1] - 3;


		V[50][0] = X[3];
		V[50][1] = Y[1];


		V[51][0] = X[3] + 8;
		V[51][1] = Y[1] + 3;


		V[52][0] = X[5] - 8;
		V[52][1] = Y[1] - 3;


		V[53][0] = X[5];
		V[53][1] = Y[1];


		V[54][0] = X[5] - 8;
		V[54][1] = Y[1] + 3;
		//--


		V[55][0] = X[1] - 3;
		V[55][1] = Y[2] + 8;


		V[56][0] = X[1];
		V[56][1] = Y[2];


		V[57][0] = X[1] + 3;
		V[57][1] = Y[2] + 8;
		//--


		V[58][0] = X[1] - 3;
		V[58][1] = Y[24] - 8;


		V[59][0] = X[1];
		V[59][1] = Y[24];


		V[60][0] = X[1] + 3;
		V[60][1] = Y[24] - 8;
		//--


		V[61][0] = X[15] - 3;
		V[61][1] = Y[2] + 8;


		V[62][0] = X[15];
		V[62][1] = Y[2];


		V[63][0] = X[15] + 3;
		V[63][1] = Y[2] + 8;


		V[64][0] = X[15] - 3;
		V[64][1] = Y[15] - 8;


		V[65][0] = X[15];
		V[65][1] = Y[15];


		V[66][0] = X[15] + 3;
		V[66][1] = Y[15] - 8;
		//--


		V[67][0] = X[32] - 3;
		V[67][1] = Y[5] + 8;


		V[68][0] = X[32];
		V[68][1] = Y[5];


		V[69][0] = X[32] + 3;
		V[69][1] = Y[5] + 8;


		V[70][0] = X[32] - 3;
		V[70][1] = Y[22] - 8;


		V[71][0] = X[32];
		V[71][1] = Y[22];


		V[72][0] = X[32] + 3;
		V[72][1] = Y[22] - 8;
		//--


		V[73][0] = X[18] - 3;
		V[73][1] = Y[14] - 8;


		V[74][0] = X[18];
		V[74][1] = Y[14];


		V[75][0] = X[18] + 3;
		V[75][1] = Y[14] - 8;
		//--


		V[76][0] = X[18] - 3;
		V[76][1] = Y[16] + 8;


		V[77][0] = X[18];
		V[77][1] = Y[16];


		V[78][0] = X[18] + 3;
		V[78][1] = Y[16] + 8;
		//--


		V[79][0] = X[18];
		V[79][1] = Y[11]; // ucho prawy

		V[80][0] = X[18];
		V[80][1] = Y[20];

		return V;
	}

	/**
	 * Fills the same 81-row layout as sztucDoStozka, but with X[14] = 114 and X[29] = 236, and
	 * with rows 3 to 5, 18, 20 and 22 moved onto those two x values.
	 */
	public float[][] sztucDoStozkaRownolegly() {
		float[] X;
		float[] Y;
		X = new float[35];
		Y = new float[27];

		X[0] = 0;
		X[1] = 3;
		X[2] = 8;
		X[3] = 35;
		X[4] = 62;
		X[5] = 75;
		X[6] = 78;
		X[7] = 83;
		X[8] = 89;
		X[9] = 94;
		X[10] = 98;
		X[11] = 102;

		X[12] = 105;
		X[13] = 108;
		X[14] = 114;
		X[15] = 121;
		X[16] = 133;
		X[17] = 176;
		X[18] = 180;

		X[19] = 191;
		X[20] = 194;
		X[21] = 197;
		X[22] = 198;
		X[23] = 200;
		X[24] = 203;
		X[25] = 206;
		X[26] = 207;
		X[27] = 218;
		X[28] = 221;
		X[29] = 236;
		X[30] = 238;
		X[31] = 241;
		X[32] = 247;
		X[33] = 250;

		Y[0] = 0; // dol
		Y[1] = 3;
		Y[2] = 11; // treść
		Y[3] = 19; // kolbka
		Y[4] = 25;
		Y[5] = 32;
		Y[6] = 33;
		Y[7] = 35; // natrętne
		Y[8] = 37;
		Y[9] = 38;
		Y[10] = 40;
		Y[11] = 44;
		Y[12] = 47;
		Y[13] = 50; // wysokości
		Y[14] = 56; // natrętne
		Y[15] = 61;
		Y[16] = 62;

		Y[17] = 66; // za kolankiem
		Y[18] = 68;
		Y[19] = 70;
		Y[20] = 73;
		Y[21] = 74;
		Y[22] = 79;
		Y[23] = 81; // równolegle
		Y[24] = 113; // dalsza część
		Y[25] = 122; // obniżenie
		Y[26] = 125;

		float[][] V;
		V = new float[81][2];

		V[0][0] = X[2];
		V[0][1] = Y[24]; // dolny koniec

		V[1][0] = X[11];
		V[1][1] = Y[24]; // dalej prosto

		V[2][0] = X[9];
		V[2][1] = Y[23];

		// Rows 3 to 5 all take x = X[14] = 114, at y 81, 61 and 40, and row 3 shares y = 81 with
		// row 2.
		V[3][0] = X[14];
		V[3][1] = Y[23];

		V[4][0] = X[14];
		V[4][1] = Y[15];

		V[5][0] = X[14];
		V[5][1] = Y[10];

		V[6][0] = X[7];
		V[6][1] = Y[10];

		V[7][0] = X[5];
		V[7][1] = Y[2];

		V[8][0] = X[3];
		V[8][1] = Y[2];

		V[9][0] = X[13];
		V[9][1] = Y[4]; // górny skos

		V[10][0] = X[8];
		V[10][1] = Y[15];// uchwyt przy korpusie

		V[11][0] = X[6];
		V[11][1] = Y[18];

		V[12][0] = X[10];
		V[12][1] = Y[7]; // uchwyt przy korpusie

		V[13][0] = X[4];
		V[13][1] = Y[10]; // napis z boku korpusu

		V[14][0] = X[7];
		V[14][1] = Y[3]; // góry korpus

		V[15][0] = X[22];
		V[15][1] = Y[5]; // _/

		// Rows 16, 18, 20, 22 and 24 all take X[29] = 236, where sztucDoStozka uses X[28] or X[27]
		// for rows 18, 20 and 22, so all five lie on the vertical line x = 236.
		V[16][0] = X[29];
		V[16][1] = Y[5]; //|_|

		V[17][0] = X[22];
		V[17][1] = Y[10]; // góra |-

		V[18][0] = X[29];
		V[18][1] = Y[10]; // -|

		V[19][0] = X[25];
		V[19][1] = Y[14];

		V[20][0] = X[29];// -/
		V[20][1] = Y[14];// -/

		V[21][0] = X[25];
		V[21][1] = Y[19];

		V[22][0] = X[29];// /-
		V[22][1] = Y[19];// /-

		V[23][0] = X[26];
		V[23][1] = Y[22];

		V[24][0] = X[29];// -|
		V[24][1] = Y[22];// -|

		V[25][0] = X[24];// uchwyt
		V[25][1] = Y[21];

		V[26][0] = X[30];// górne mocowanie korpusu
		V[26][1] = Y[19];// górne mocowanie korpusu

		V[27][0] = X[20];
		V[27][1] = Y[8];

		V[28][0] = X[31];// górne mocowanie korpusu
		V[28][1] = Y[14];// górne mocowanie korpusu

		V[29][0] = X[17];
		V[29][1] = Y[16];

		V[30][0] = X[30];
		V[30][1] = Y[10];

		V[31][0] = X[19];
		V[31][1] = Y[9];

		V[32][0] = X[18]; // dno do korpusu
		V[32][1] = Y[16];

		V[33][0] = X[23];
		V[33][1] = Y[16]; // dno do korpusu

		V[34][0] = X[16];
		V[34][1] = Y[16]; // dno do korpusu (niżej)

		V[35][0] = 42;
		V[35][1] = Y[2];

		V[36][0] = 31;
		V[36][1] = Y[24];

		V[37][0] = 54;
		V[37][1] = Y[2];

		V[38][0] = 54;
		V[38][1] = Y[24];

		V[39][0] = 67;
		V[39][1] = Y[2];

		V[40][0] = 78;
		V[40][1] = Y[24];
		// główka

		V[41][0] = 148;
		V[41][1] = 28;

		V[42][0] = 213;
		V[42][1] = 96;

		// uszy
		// lewe
		V[43][0] = X[2] + 8;
		V[43][1] = Y[25] - 3;

		V[44][0] = X[2];
		V[44][1] = Y[25];

		V[45][0] = X[2] + 8;
		V[45][1] = Y[25] + 3;

		V[46][0] = X[11] - 8;
		V[46][1] = Y[25] - 3;

		V[47][0] = X[11];
		V[47][1] = Y[25];

		V[48][0] = X[11] - 8;
		V[48][1] = Y[25] + 3;

		// prawe
		//--
		V[49][0] = X[3] + 8;
		V[49][1] = Y[1] - 3;

		V[50][0] = X[3];
		V[50][1] = Y[1];

		V[51][0] = X[3] + 8;
		V[51][1] = Y[1] + 3;

		V[52][0] = X[5] - 8;
		V[52][1] = Y[1] - 3;

		V[53][0] = X[5];
		V[53][1] = Y[1];

		V[54][0] = X[5] - 8;
		V[54][1] = Y[1] + 3;
		//--
		V[55][0] = X[1] - 3;
		V[55][1] = Y[2] + 8;

		V[56][0] = X[1];
		V[56][1] = Y[2];

		V[57][0] = X[1] + 3;
		V[57][1] = Y[2] + 8;
		//--
		V[58][0] = X[1] - 3;
		V[58][1] = Y[24] - 8;

		V[59][0] = X[1];
		V[59][1] = Y[24];

		V[60][0] = X[1] + 3;
		V[60][1] = Y[24] - 8;
		//--
		V[61][0] = X[15] - 3;
		V[61][1] = Y[2] + 8;

		V[62][0] = X[15];
		V[62][1] = Y[2];

		V[63][0] = X[15] + 3;
		V[63][1] = Y[2] + 8;

		V[64][0] = X[15] - 3;
		V[64][1] = Y[15] - 8;

		V[65][0] = X[15];
		V[65][1] = Y[15];

		V[66][0] = X[15] + 3;
		V[66][1] = Y[15] - 8;
		//--
		V[67][0] = X[32] - 3;
		V[67][1] = Y[5] + 8;

		V[68][0] = X[32];
		V[68][1] = Y[5];

		V[69][0] = X[32] + 3;
		V[69][1] = Y[5] + 8;

		V[70][0] = X[32] - 3;
		V[70][1] = Y[22] - 8;

		V[71][0] = X[32];
		V[71][1] = Y[22];

		V[72][0] = X[32] + 3;
		V[72][1] = Y[22] - 8;
		//--
		V[73][0] = X[18] - 3;
		V[73][1] = Y[14] - 8;

		V[74][0] = X[18];
		V[74][1] = Y[14];

		V[75][0] = X[18] + 3;
		V[75][1] = Y[14] - 8;
		//--
		V[76][0] = X[18] - 3;
		V[76][1] = Y[16] + 8;

		V[77][0] = X[18];
		V[77][1] = Y[16];

		V[78][0] = X[18] + 3;
		V[78][1] = Y[16] + 8;
		//--
		V[79][0] = X[18];
		V[79][1] = Y[11]; // ucho prawy

		V[80][0] = X[18];
		V[80][1] = Y[20];

		return V;
	}

	/**
	 * Builds 48 points from 15 X and 15 Y constants. Rows 0 to 27 are lookups, two of them at a
	 * computed mid-height. Rows 28 to 42 and 44 to 46 are V-shaped triples, and rows 43 and 47 are
	 * single points on x = X[7].
	 */
	public float[][] sztucDoWalcaKatProsty() {
		float[] X;
		float[] Y;
		X = new float[15];
		Y = new float[15];

		X[0] = 0;
		X[1] = 71;
		X[2] = 73;
		X[3] = 80;
		X[4] = 102;
		X[5] = 111;
		X[6] = 171;
		X[7] = 174;
		X[8] = 177;
		X[9] = 191;
		X[10] = 202;
		X[11] = 211;

		X[12] = 212;
		X[13] = 214;
		X[14] = 237;

		Y[0] = 0;
		Y[1] = 14;
		Y[2] = 17;
		Y[3] = 26;
		Y[4] = 29;
		Y[5] = 37;
		Y[6] = 51;
		Y[7] = 54;
		Y[8] = 60;
		Y[9] = 69;
		Y[10] = 72;

		Y[11] = 80;
		Y[12] = 109;
		Y[13] = 117;
		Y[14] = 121;

		float[][] V;
		V = new float[48][2];

		// Rows 0 to 7 turn corners, each sharing one coordinate with the next: (0, 109), (80,
		// 109), (80, 80), (102, 80), (102, 29), (80, 29), (80, 0), (0, 0), and row 7 shares x = 0
		// with row 0.
		V[0][0] = X[0];
		V[0][1] = Y[12];								// dolny koniec

		V[1][0] = X[3];
		V[1][1] = Y[12];								// dalej prosto

		V[2][0] = X[3];
		V[2][1] = Y[11];                                // dalej prosto za

		V[3][0] = X[4];
		V[3][1] = Y[11];                                // dalej prosto za

		V[4][0] = X[4];
		V[4][1] = Y[4];                                // dalej równolegle

		V[5][0] = X[3];
		V[5][1] = Y[4];                                // dalej równolegle

		V[6][0] = X[3];
		V[6][1] = Y[0];                                // dalej równolegle

		V[7][0] = X[0];
		V[7][1] = Y[0];                                // dno

		V[8][0] = X[2];
		// Rows 8 to 13 are three pairs ending at x = X[4] = 102, at y 37, 54 and 72.
		V[8][1] = Y[5];                                // nitka

		V[9][0] = X[4];
		V[9][1] = Y[5];                                // nitka

		V[10][0] = X[1];
		V[10][1] = Y[7];

		V[11][0] = X[4];
		V[11][1] = Y[7];

		V[12][0] = X[2];
		V[12][1] = Y[10];

		V[13][0] = X[4];
		V[13][1] = Y[10];

		// Rows 14 to 23 are five pairs whose second point always sits at X[14] = 237.
		V[14][0] = X[9];
		V[14][1] = Y[2];

		V[15][0] = X[14];
		V[15][1] = Y[2];

		V[16][0] = X[10];
		V[16][1] = Y[3];                                // blisko żerdzi

		V[17][0] = X[14];
		V[17][1] = Y[3];

		V[18][0] = X[12];
		// Midway between Y[3] = 26 and Y[8] = 60 in float arithmetic: 26 + (60 - 26) / 2 = 43. Row
		// 19 repeats the formula, and rows 40 to 42 read the result back from row 18, so row 18
		// must be set before them.
		V[18][1] = Y[3] + ((Y[8] - Y[3]) / 2);          // blisko żerdzi

		V[19][0] = X[14];
		V[19][1] = Y[3] + ((Y[8] - Y[3]) / 2);          // blisko żerdzi

		V[20][0] = X[13];
		V[20][1] = Y[8];

		V[21][0] = X[14];
		V[21][1] = Y[8];

		V[22][0] = X[11];
		V[22][1] = Y[9];

		V[23][0] = X[14];
		V[23][1] = Y[9];

		V[24][0] = X[6];
		V[24][1] = Y[7];

		V[25][0] = X[8];
		V[25][1] = Y[7];

		V[26][0] = X[7];
		V[26][1] = Y[6];

		V[27][0] = X[6];
		V[27][1] = Y[1];

		// ucha
		// lewe
		V[28][0] = X[0] + 8;
		// Horizontal tips at (0, 117) and (X[3], Y[13]) = (80, 117), matching the x values of rows
		// 0 and 1.
		V[28][1] = Y[13] - 3;

		V[29][0] = X[0];
		V[29][1] = Y[13];

		V[30][0] = X[0] + 8;
		V[30][1] = Y[13] + 3;

		V[31][0] = X[3] - 8;
		V[31][1] = Y[13] - 3;

		V[32][0] = X[3];
		V[32][1] = Y[13];

		V[33][0] = X[3] - 8;
		V[33][1] = Y[13] + 3;

		//--

		V[34][0] = X[5] - 3;
		// Vertical tips at X[5] = 111, at Y[4] = 29 and Y[11] = 80.
		V[34][1] = Y[4] + 8;

		V[35][0] = X[5];
		V[35][1] = Y[4];

		V[36][0] = X[5] + 3;
		V[36][1] = Y[4] + 8;

		V[37][0] = X[5] - 3;
		V[37][1] = Y[11] - 8;

		V[38][0] = X[5];
		V[38][1] = Y[11];

		V[39][0] = X[5] + 3;
		V[39][1] = Y[11] - 8;

		//--

		V[40][0] = X[7] - 3;
		// Tip at (174, 43), taken from row 18, with arms 8 toward smaller y at (171, 35) and (177,
		// 35).
		V[40][1] = V[18][1] - 8;

		V[41][0] = X[7];
		V[41][1] = V[18][1];

		V[42][0] = X[7] + 3;
		V[42][1] = V[18][1] - 8;

		// główka
		//--

		V[43][0] = X[7];
		// Row 43 is a single point at (174, 29); rows 44 to 46 put a tip at (174, 54) opening
		// toward larger y; row 47 is (174, 72).
		V[43][1] = Y[4];

		V[44][0] = X[7] - 3;
		V[44][1] = Y[7] + 8;

		V[45][0] = X[7];
		V[45][1] = Y[7];

		V[46][0] = X[7] + 3;
		V[46][1] = Y[7] + 8;

		V[47][0] = X[7];
		V[47][1] = Y[10];

		return V;
	}

	/**
	 * Builds 48 points from 25 X and 23 Y constants, setting the rows out of index order. Each row
	 * from 0 to 47 is still set exactly once, so blocks can be reordered safely as long as no row
	 * index is repeated or left out.
	 */
	public float[][] sztucDoWalca() {
		float[] X;
		float[] Y;
		X = new float[25];
		Y = new float[23];

		X[0] = 0;
		X[1] = 25;
		X[2] = 71;
		X[3] = 73;
		X[4] = 75;
		X[5] = 80;
		X[6] = 94;
		X[7] = 100;
		X[8] = 108;
		X[9] = 117;
		X[10] = 124;
		X[11] = 170;

		X[12] = 173;
		X[13] = 176;
		X[14] = 189;
		X[15] = 200;
		X[16] = 210;
		X[17] = 212;
		X[18] = 213;
		X[19] = 222;
		X[20] = 225;
		X[21] = 236;
		X[22] = 248;
		X[23] = 251;
		X[24] = 257;

		Y[0] = 0;
		Y[1] = 2;
		Y[2] = 4;
		Y[3] = 14;
		Y[4] = 17;
		Y[5] = 24;
		Y[6] = 25;
		Y[7] = 27;
		Y[8] = 34;
		Y[9] = 41;
		Y[10] = 48;
		Y[11] = 51;

		Y[12] = 54;
		Y[13] = 57;
		Y[14] = 59;
		Y[15] = 62;
		Y[16] = 68;
		Y[17] = 71;
		Y[18] = 79;
		Y[19] = 90;
		Y[20] = 108;
		Y[21] = 117;
		Y[22] = 120;

		float[][] V;
		V = new float[48][2];

		// Rows 0 to 2 run (0, 108), (80, 108), (80, 90), and rows 6 and 7 return to y = 0 at x 80
		// and 0.
		V[0][0] = X[0];
		V[0][1] = Y[20];
		V[1][0] = X[5];
		V[1][1] = Y[20];                                // dalej prosto za
		V[2][0] = X[5];
		V[2][1] = Y[19];                                // dalej prosto za
		V[3][0] = X[10];
		V[3][1] = Y[13];                                // żerdź
		V[4][0] = X[6];
		V[4][1] = Y[3];
		V[5][0] = X[5];
		V[5][1] = Y[6];
		V[6][0] = X[5];
		V[6][1] = Y[0];
		V[7][0] = X[0];
		V[7][1] = Y[0];
		V[8][0] = X[4];
		V[8][1] = Y[9];
		V[9][0] = X[7];
		V[9][1] = Y[5];                                // blisko żerdzi ze stronry pokrywy cy zaworu
		V[10][0] = X[2];
		V[10][1] = Y[15];                                // blisko żerdzi ze stronry pokrywy
		V[11][0] = X[8];
		V[11][1] = Y[8];
		V[12][0] = X[4];
		V[12][1] = Y[18];
		V[13][0] = X[9];
		V[13][1] = Y[10];

		V[16][0] = X[1];
		V[16][1] = Y[19];
		// Row 47, the last row, is set here between rows 16 and 17, from the literals (62, 62)
		// rather than the tables.
		V[47][0] = 62;
		V[47][1] = 62;

		// Rows 17 to 26 are five horizontal pairs: (189, 17) to (236, 17), (200, 24) to (225, 24),
		// (212, 41) to (251, 41), (213, 59) to (225, 59), and (210, 68) to (236, 68).
		V[17][0] = X[14];
		V[17][1] = Y[4];
		V[18][0] = X[21];
		V[18][1] = Y[4];
		V[19][0] = X[15];
		V[19][1] = Y[5];
		V[20][0] = X[20];
		V[20][1] = Y[5];
		V[21][0] = X[17];
		V[21][1] = Y[9];
		V[22][0] = X[23];
		V[22][1] = Y[9];
		V[23][0] = X[18];
		V[23][1] = Y[14];
		V[24][0] = X[20];
		V[24][1] = Y[14];
		V[25][0] = X[16];
		V[25][1] = Y[16];
		V[26][0] = X[21];
		V[26][1] = Y[16];

		// Horizontal tips at (0, 117) and (80, 117), filling rows 35 to 40.
		V[35][0] = X[0] + 8;
		V[35][1] = Y[21] - 3;
		V[36][0] = X[0];
		V[36][1] = Y[21];
		V[37][0] = X[0] + 8;
		V[37][1] = Y[21] + 3;
		V[38][0] = X[5] - 8;
		V[38][1] = Y[21] - 3;
		V[39][0] = X[5];
		V[39][1] = Y[21];
		V[40][0] = X[5] - 8;
		V[40][1] = Y[21] + 3;
		//--
		V[41][0] = X[24] - 3;
		// Vertical tips at X[24] = 257, at Y[4] = 17 and Y[16] = 68, filling rows 41 to 46.
		V[41][1] = Y[4] + 8;
		V[42][0] = X[24];
		V[42][1] = Y[4];
		V[43][0] = X[24] + 3;
		V[43][1] = Y[4] + 8;
		V[44][0] = X[24] - 3;
		V[44][1] = Y[16] - 8;
		V[45][0] = X[24];
		V[45][1] = Y[16];
		V[46][0] = X[24] + 3;
		V[46][1] = Y[16] - 8;
		//--
		V[27][0] = X[12] - 3;
		// At X[12] = 173 the tip at Y[12] = 54 opens toward larger y and the tip at Y[9] = 41
		// toward smaller y, so the two tips face each other. Rows 33 and 34 are single points on
		// the same x at Y[16] = 68 and Y[7] = 27.
		V[27][1] = Y[12] + 8;
		V[28][0] = X[12];
		V[28][1] = Y[12];
		V[29][0] = X[12] + 3;
		V[29][1] = Y[12] + 8;
		//--
		V[33][0] = X[12];
		V[33][1] = Y[16];
		//--
		V[30][0] = X[12] - 3;
		V[30][1] = Y[9] - 8;
		V[31][0] = X[12];
		V[31][1] = Y[9];
		V[32][0] = X[12] + 3;
		V[32][1] = Y[9] - 8;
		//--
		V[34][0] = X[12];
		V[34][1] = Y[7];
		//--
		V[14][0] = X[8];
		// Rows 14 and 15 are set last, at (108, 4) and (80, 2).
		V[14][1] = Y[2];
		V[15][0] = X[5];
		V[15][1] = Y[1];
		//--

		return V;
	}

	/**
	 * Builds points from 28 X and 20 Y constants: a run of points on one y, a rectangle, a ring of
	 * points, a cross, V-shaped triples, and small diagonal offsets around three centre points.
	 */
	public float[][] KoloKwadrat() {
		float[] X;
		float[] Y;

		X = new float[28];
		Y = new float[20];

		X[0] = 0;
		X[1] = 3;
		X[2] = 11;

		X[3] = 22;
		X[4] = 38;
		X[5] = 51;
		X[6] = 62;
		X[7] = 85;
		X[8] = 98;
		X[9] = 101;
		X[10] = 112;
		X[11] = 136;
		X[12] = 144;
		X[13] = 152;

		X[14] = 168;
		X[15] = 184;
		X[16] = 190;
		X[17] = 192;
		X[18] = 195;
		X[19] = 197;
		X[20] = 201;
		X[21] = 205;
		X[22] = 208;
		X[23] = 210;
		X[24] = 222;
		X[25] = 231;
		X[26] = 238;
		X[27] = 246;

		Y[0] = 0;
		Y[1] = 3;
		Y[2] = 11;

		Y[3] = 19;
		Y[4] = 32;
		Y[5] = 35;
		Y[6] = 48;
		Y[7] = 51;
		Y[8] = 54;
		Y[9] = 56;
		Y[10] = 59;
		Y[11] = 62;
		Y[12] = 64;
		Y[13] = 67;
		Y[14] = 70;
		Y[15] = 89;

		Y[16] = 105;
		Y[17] = 112;
		Y[18] = 120;
		Y[19] = 123;

		float[][] V;
		V = new float[65][2];

		// Row 0 is the origin, read from X[0] and Y[0], which are both 0.
		V[0][0] = X[0];
		V[0][1] = Y[0];
		// górne
		V[1][0] = X[2];
		// Rows 1 to 7 all lie on y = Y[17] = 112, at x 11, 22, 38, 62, 85, 101 and 112.
		V[1][1] = Y[17];
		V[2][0] = X[3];
		V[2][1] = Y[17];                                // dalej prosto
		V[3][0] = X[4];
		V[3][1] = Y[17];                                // dalej prosto
		V[4][0] = X[6];
		V[4][1] = Y[17];                                // dalej prosto
		V[5][0] = X[7];
		V[5][1] = Y[17];                                // dalej prosto
		//dolne
		V[6][0] = X[9];
		V[6][1] = Y[17];                                // dalej prosto 101
		V[7][0] = X[10];
		V[7][1] = Y[17];                                // dalej prosto 112
		//żerdź
		V[8][0] = X[8];
		V[8][1] = Y[2];
		V[9][0] = X[5];
		V[9][1] = Y[2];
		// szyba
		V[10][0] = X[15];
		// Rows 10 to 13 are the corners (184, 32), (231, 32), (231, 70), (184, 70), in order
		// around the rectangle.
		V[10][1] = Y[4];
		V[11][0] = X[25];
		V[11][1] = Y[4];
		V[12][0] = X[25];
		V[12][1] = Y[14];
		V[13][0] = X[15];
		V[13][1] = Y[14];
		// reszta

		V[14][0] = X[18];
		// Rows 14 to 26 list 13 points around x = 195. The first and last are both (X[18], Y[2]) =
		// (195, 11), and the x values mirror about 195 in pairs: 222 and 168, 238 and 152, 246 and
		// 144.
		V[14][1] = Y[2];

		V[15][0] = X[24];
		V[15][1] = Y[3];

		V[16][0] = X[26];
		V[16][1] = Y[5];

		V[17][0] = X[27];
		V[17][1] = Y[11];

		V[18][0] = X[26];
		V[18][1] = Y[15];

		V[19][0] = X[24];
		V[19][1] = Y[16];

		V[20][0] = X[18];
		V[20][1] = Y[17];

		V[21][0] = X[14];
		V[21][1] = Y[16];

		V[22][0] = X[13];
		V[22][1] = Y[15];

		V[23][0] = X[12];
		V[23][1] = Y[11];

		V[24][0] = X[13];
		V[24][1] = Y[5];

		V[25][0] = X[14];
		V[25][1] = Y[3];

		V[26][0] = X[18];
		V[26][1] = Y[2];

		V[27][0] = X[16];
		// Rows 27 to 30 form a cross: (190, 62) to (201, 62) horizontally and (195, 56) to (195,
		// 67) vertically.
		V[27][1] = Y[11];

		V[28][0] = X[20];
		V[28][1] = Y[11];

		V[29][0] = X[18];
		V[29][1] = Y[9];

		V[30][0] = X[18];
		V[30][1] = Y[13];

		// Vertical tips at X[1] = 3, at Y[2] = 11 and Y[17] = 112; row 31's x is 0.
		V[31][0] = X[1] - 3;
		V[31][1] = Y[2] + 8;
		V[32][0] = X[1];
		V[32][1] = Y[2];
		V[33][0] = X[1] + 3;
		V[33][1] = Y[2] + 8;

		V[34][0] = X[1] - 3;
		V[34][1] = Y[17] - 8;
		V[35][0] = X[1];
		V[35][1] = Y[17];
		V[36][0] = X[1] + 3;
		V[36][1] = Y[17] - 8;
		//--
		V[37][0] = X[11] - 3;
		V[37][1] = Y[14] - 8;
		V[38][0] = X[11];
		V[38][1] = Y[14];
		V[39][0] = X[11] + 3;
		V[39][1] = Y[14] - 8;
		//--
		V[40][0] = X[11] - 3;
		V[40][1] = Y[4] + 8;
		V[41][0] = X[11];
		V[41][1] = Y[4];
		V[42][0] = X[11] + 3;
		V[42][1] = Y[4] + 8;
		//--
		V[43][0] = X[2] + 8;
		V[43][1] = Y[18] - 3;

		V[44][0] = X[2];
		V[44][1] = Y[18];

		V[45][0] = X[2] + 8;
		V[45][1] = Y[18] + 3;

		V[46][0] = X[10] - 8;
		V[46][1] = Y[18] - 3;

		V[47][0] = X[10];
		V[47][1] = Y[18];

		V[48][0] = X[10] - 8;
		V[48][1] = Y[18] + 3;
		//--
		V[49][0] = X[15] + 8;
		V[49][1] = Y[1] - 3;

		V[50][0] = X[15];
		V[50][1] = Y[1];

		V[51][0] = X[15] + 8;
		V[51][1] = Y[1] + 3;

		V[52][0] = X[25] - 8;
		V[52][1] = Y[1] - 3;

		V[53][0] = X[25];
		V[53][1] = Y[1];

		V[54][0] = X[25] - 8;
		V[54][1] = Y[1] + 3;

		//---------------------------------------- punkty centralne
		V[55][0] = X[18];
		// Rows 55 to 57 are (195, 51), (208, 51) and (208, 62). Rows 58 to 63 add two points for
		// each of them in turn, offset by (-2, +2) and (+2, -2); for example, rows 58 and 59 are
		// (193, 53) and (197, 49).
		V[55][1] = Y[7];

		V[56][0] = X[22];
		V[56][1] = Y[7];
		//--
		V[57][0] = X[22];
		V[57][1] = Y[11];

		V[58][0] = X[18] - 2;
		V[58][1] = Y[7] + 2;

		V[59][0] = X[18] + 2;
		V[59][1] = Y[7] - 2;

		V[60][0] = X[22] - 2;
		V[60][1] = Y[7] + 2;

		V[61][0] = X[22] + 2;
		V[61][1] = Y[7] - 2;

		V[62][0] = X[22] - 2;
		V[62][1] = Y[11] + 2;

		V[63][0] = X[22] + 2;
		V[63][1] = Y[11] - 2;

		return V;
	}
}
