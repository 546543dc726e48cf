package org.selrelio.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Data access for the "zona" database. The lookup methods search t_alimenti and t_u_alimenti as
 * one list by joining two SELECTs with UNION ALL.
 */
public class ZonaDatabaseHelper {
	public static final String C_ID = "_id";

	// Tabella ALIMENTI
	public static final String T_ALIMENTI = "t_alimenti";
	public static final String C_NOME = "alimento";
	public static final String C_TIPO = "tipo";
	public static final String C_GRAMMI = "grammi";
	public static final String C_QUALITA = "qualita";
	public static final String C_BLOCCHIC = "blocchic";
	public static final String C_BLOCCHIP = "blocchip";
	public static final String C_BLOCCHIG = "blocchig";
	public static final String C_DENSITA = "densita";

	// Tabella UTENTE ALIMENTI
	public static final String T_U_ALIMENTI = "t_u_alimenti";

	// tabella misurazioni
	public static final String T_MISURE = "t_misure";
	/**
	 * Links a measurement row to a person. t_preferiti reuses this column name through C_P_IDP.
	 */
	public static final String C_M_IDP = "idPersona";
	public static final String C_M_MM = "massa_magra";
	public static final String C_M_MG = "massa_grassa";
	public static final String C_M_P_MM = "percent_massa_magra";
	public static final String C_M_P_MG = "percent_massa_grassa";
	public static final String C_M_PESO = "peso";
	public static final String C_M_ADDOME = "addome";
	public static final String C_M_ANCHE_P = "anche_polso";
	/**
	 * The measurement date is kept as three separate integer columns (day, month, year), not as
	 * one date value.
	 */
	public static final String C_M_DATA_G = "giorno";
	public static final String C_M_DATA_M = "mese";
	public static final String C_M_DATA_Y = "anno";
	public static final String C_M_ID = "_id";

	// Tabella VITA_POLSO
	public static final String T_VITA_POLSO = "t_vita_polso";
	/**
	 * The range tables below all use the same dimen_inf / dimen_sup column names, so one query
	 * shape can read any of them.
	 */
	public static final String C_VITA_POLSO_L = "dimen_inf";
	public static final String C_VITA_POLSO_H = "dimen_sup";
	
	// Tabella VITA_POLSO_PESO
	public static final String T_VITA_POLSO_PESO = "t_vita_polso_peso";
	public static final String C_VITA_POLSO_PESO_L = "dimen_inf";
	public static final String C_VITA_POLSO_PESO_H = "dimen_sup";
	
	// Tabella VITA_POLSO_VALORI
	public static final String T_VITA_POLSO_PESO_VALORI = "t_vita_polso_valori";

	// Tabella ALTEZZA
	public static final String T_ALTEZZA = "t_altezza";
	public static final String C_ALTEZZA_L = "dimen_inf";
	public static final String C_ALTEZZA_H = "dimen_sup";

	// Tabella ANCHE
	public static final String T_ANCHE = "t_anche";
	public static final String C_ANCHE_L = "dimen_inf";
	public static final String C_ANCHE_H = "dimen_sup";

	// Tabella ADDOME
	public static final String T_ADDOME = "t_addome";
	public static final String C_ADDOME_L = "dimen_inf";
	public static final String C_ADDOME_H = "dimen_sup";
	public static final String C_COSTANTE = "costante";

	// Tabella INGREDIENTI
	public static final String T_INGREDIENTI = "t_ingredienti";
	public static final String C_I_PASTO = "idpasto";
	public static final String C_I_INGRE = "ingrediente";
	public static final String C_I_BLOCCHI = "blocchi";
	public static final String C_I_GRAMMI = "grammi";
	/**
	 * Same column name as C_ID. Several constants here share values: C_I_GRAMMI equals C_GRAMMI
	 * and C_I_BLOCCHI equals C_P_BLOCCHI.
	 */
	public static final String C_I_ID = C_ID;

	// Tabella PREFERITI
	public static final String T_PREFERITI = "t_preferiti";
	public static final String C_P_NOME = "nome";
	public static final String C_P_DATA = "data";
	public static final String C_P_BLOCCHI = "blocchi";
	public static final String C_P_TIPO = "tipo_pasto";
	public static final String C_P_ID = C_ID;
	public static final String C_P_IDP = C_M_IDP;

	private static final String DB_NAME = "zona.db";
	private static final int DB_VERSION = 37;

	private static final String CREATE_SQL_T_ALTEZZA = "create table IF NOT EXISTS "
			+ ZonaDatabaseHelper.T_ALTEZZA
			+ " ( "
			+ ZonaDatabaseHelper.C_ID
			+ " integer primary key, "
			+ ZonaDatabaseHelper.C_ALTEZZA_L
			+ " float, "
			+ ZonaDatabaseHelper.C_ALTEZZA_H
			+ " float, "
			+ ZonaDatabaseHelper.C_COSTANTE
			+ " float )";

	/**
	 * Unlike the other statements, this one has no IF NOT EXISTS, so running it again while the
	 * table exists raises an SQL error. Grams, blocks and density are all stored as text, which is
	 * why the getters return String.
	 */
	private static final String CREATE_SQL_T_ALIMENTI = "create table "
			+ ZonaDatabaseHelper.T_ALIMENTI
			+ " ( "
			+ ZonaDatabaseHelper.C_ID
			+ " integer primary key, "
			+ ZonaDatabaseHelper.C_NOME
			+ " text, "
			+ ZonaDatabaseHelper.C_TIPO
			+ " text, "
			+ ZonaDatabaseHelper.C_GRAMMI
			+ " text, "
			+ ZonaDatabaseHelper.C_QUALITA
			+ " text, "
			+ ZonaDatabaseHelper.C_BLOCCHIC
			+ " text, "
			+ ZonaDatabaseHelper.C_BLOCCHIP
			+ " text, "
			+ ZonaDatabaseHelper.C_BLOCCHIG
			+ " text, "
			+ ZonaDatabaseHelper.C_DENSITA
			+ " text "
			+ "  )";

	/**
	 * Must keep the same columns in the same order as t_alimenti. UNION ALL pairs columns by
	 * position, not by name.
	 */
	private static final String CREATE_SQL_T_U_ALIMENTI = "create table "
			+ " IF NOT EXISTS "
			+ ZonaDatabaseHelper.T_U_ALIMENTI
			+ " ( "
			+ ZonaDatabaseHelper.C_ID
			+ " integer primary key, "
			+ ZonaDatabaseHelper.C_NOME
			+ " text, "
			+ ZonaDatabaseHelper.C_TIPO
			+ " text, "
			+ ZonaDatabaseHelper.C_GRAMMI
			+ " text, "
			+ ZonaDatabaseHelper.C_QUALITA
			+ " text, "
			+ ZonaDatabaseHelper.C_BLOCCHIC
			+ " text, "
			+ ZonaDatabaseHelper.C_BLOCCHIP
			+ " text, "
			+ ZonaDatabaseHelper.C_BLOCCHIG
			+ " text, "
			+ ZonaDatabaseHelper.C_DENSITA
			+ " text "
			+ "  )";

	private static final String CREATE_SQL_T_MISURAZIONI = "create table IF NOT EXISTS "
			+ ZonaDatabaseHelper.T_MISURE
			+ " ( "
			+ ZonaDatabaseHelper.C_M_ID
			+ " integer primary key, "
			+ ZonaDatabaseHelper.C_M_IDP
			+ " integer,"
			+ ZonaDatabaseHelper.C_M_DATA_G
			+ " integer,"
			+ ZonaDatabaseHelper.C_M_DATA_M
			+ " integer,"
			+ ZonaDatabaseHelper.C_M_DATA_Y
			+ " integer,"
			+ ZonaDatabaseHelper.C_M_MM
			+ " float,"
			+ ZonaDatabaseHelper.C_M_MG
			+ " float,"
			+ ZonaDatabaseHelper.C_M_P_MM
			+ " float,"
			+ ZonaDatabaseHelper.C_M_P_MG
			+ " float,"
			+ ZonaDatabaseHelper.C_M_PESO
			+ " float,"
			+ ZonaDatabaseHelper.C_M_ADDOME
			+ " float,"
			+ ZonaDatabaseHelper.C_M_ANCHE_P + " float)";
	
	private static final String CREATE_SQL_T_ANCHE = "create table IF NOT EXISTS "
			+ ZonaDatabaseHelper.T_ANCHE
			+ " ( "
			+ ZonaDatabaseHelper.C_ID
			+ " integer primary key, "
			+ ZonaDatabaseHelper.C_ANCHE_L
			+ " float, "
			+ ZonaDatabaseHelper.C_ANCHE_H
			+ " float, "
			+ ZonaDatabaseHelper.C_COSTANTE
			+ " float )";

	private static final String CREATE_SQL_T_ADDOME = "create table IF NOT EXISTS "
			+ ZonaDatabaseHelper.T_ADDOME
			+ " ( "
			+ ZonaDatabaseHelper.C_ID
			+ " integer primary key, "
			+ ZonaDatabaseHelper.C_ADDOME_L
			+ " float, "
			+ ZonaDatabaseHelper.C_ADDOME_H
			+ " float, "
			+ ZonaDatabaseHelper.C_COSTANTE
			+ " float )";

	private static final String CREATE_SQL_T_VITA_POLSO = "create table IF NOT EXISTS "
			+ ZonaDatabaseHelper.T_VITA_POLSO
			+ " ( "
			+ ZonaDatabaseHelper.C_ID
			+ " integer primary key, "
			+ ZonaDatabaseHelper.C_VITA_POLSO_L
			+ " float, "
			+ ZonaDatabaseHelper.C_VITA_POLSO_H + " float )";
	
	private static final String CREATE_SQL_T_VITA_POLSO_PESO = "create table IF NOT EXISTS "
			+ ZonaDatabaseHelper.T_VITA_POLSO_PESO
			+ " ( "
			+ ZonaDatabaseHelper.C_ID
			+ " integer primary key, "
			+ ZonaDatabaseHelper.C_VITA_POLSO_PESO_L
			+ " float, "
			+ ZonaDatabaseHelper.C_VITA_POLSO_PESO_H + " float )";
	
	/**
	 * Holds _id plus 57 integer columns named C_1 to C_57.
	 */
	private static final String CREATE_SQL_T_VITA_POLSO_VALORI = "create table IF NOT EXISTS "
			+ ZonaDatabaseHelper.T_VITA_POLSO_PESO_VALORI
			+ " ("
			+ ZonaDatabaseHelper.C_ID
			+ " integer primary key, "
			+ "C_1 integer, C_2 integer, C_3 integer, C_4 integer, C_5 integer, C_6 integer, C_7 integer, C_8 integer, C_9 integer, C_10 integer, C_11 integer, "
			+ "C_12 integer, C_13 integer, C_14 integer, C_15 integer, C_16 integer, C_17 integer, C_18 integer, C_19 integer, C_20 integer, C_21 integer, C_22 integer, C_23 integer, C_24 integer, "
			+ "C_25 integer, C_26 integer, C_27 integer, C_28 integer, C_29 integer, C_30 integer, C_31 integer, C_32 integer, C_33 integer, C_34 integer, C_35 integer, C_36 integer, C_37 integer, "
			+ "C_38 integer, C_39 integer, C_40 integer, C_41 integer, C_42 integer, C_43 integer, C_44 integer, C_45 integer, C_46 integer, C_47 integer, C_48 integer, C_49 integer, C_50 integer, "
			+ "C_51 integer, C_52 integer, C_53 integer, C_54 integer, C_55 integer, C_56 integer, C_57 integer) ";

	private static final String CREATE_SQL_T_PREFERITI = "create table"
			+ " IF NOT EXISTS "
			+ ZonaDatabaseHelper.T_PREFERITI
			+ " ( "
			+ ZonaDatabaseHelper.C_ID
			+ " integer primary key, "
			+ ZonaDatabaseHelper.C_P_NOME
			+ " text, "
			+ ZonaDatabaseHelper.C_P_DATA
			+ " date, "
			+ ZonaDatabaseHelper.C_P_BLOCCHI
			+ " text, "
			+ ZonaDatabaseHelper.C_P_TIPO
			+ " text, "
			+ ZonaDatabaseHelper.C_P_IDP
			+ " integer )";

	private static final String CREATE_SQL_T_INGREDIENTI = "create table IF NOT EXISTS "
			+ ZonaDatabaseHelper.T_INGREDIENTI
			+ " ( "
			+ ZonaDatabaseHelper.C_ID
			+ " integer primary key, "
			+ ZonaDatabaseHelper.C_I_PASTO
			+ " integer, "
			+ ZonaDatabaseHelper.C_I_INGRE
			+ " integer, "
			+ ZonaDatabaseHelper.C_I_BLOCCHI
			+ " text, "
			+ ZonaDatabaseHelper.C_I_GRAMMI
			+ " text, FOREIGN KEY("
			+ ZonaDatabaseHelper.C_I_PASTO
			+ ") REFERENCES "
			+ ZonaDatabaseHelper.T_PREFERITI
			+ "("
			+ ZonaDatabaseHelper.C_P_ID + " ))";

	/**
	 * Every query method reads this field, so it must be set before any of them is called.
	 */
	public SQLiteDatabase db;
	private ZonaOpenHelper openHelper;
	private Context dbContext;

	public ZonaDatabaseHelper(Context _context) {
		dbContext = _context;
		this.openHelper = new ZonaOpenHelper(this.dbContext, DB_NAME, null,
				DB_VERSION);
	}

	/**
	 * Writes only name, type, grams and quality, into t_alimenti (not t_u_alimenti). The blocchi
	 * and densita columns stay NULL.
	 */
	public void saveAlimento(String nome, String tipo, String grammi,
			String qualita) {
		ContentValues mioContentValues = new ContentValues();

		mioContentValues.put(C_NOME, nome);
		mioContentValues.put(C_TIPO, tipo);
		mioContentValues.put(C_GRAMMI, grammi);
		mioContentValues.put(C_QUALITA, qualita);

		this.db.insert(T_ALIMENTI, null, mioContentValues);
	}

	/**
	 * The id is written as a quoted literal such as '5'. Because _id is an integer primary key,
	 * SQLite converts '5' to 5 for the comparison. The same holds in the other lookups that quote
	 * the id.
	 */
	public String getNomeAlimentoByID(Integer idAlimento) {

		// metto in OR le due tabelle
		String SQLAlimenti = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + " FROM " + T_ALIMENTI
				+ " WHERE " + C_ID + "=" + "'" + idAlimento + "'";
		String SQLAlimentiU = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + " FROM " + T_U_ALIMENTI
				+ " WHERE " + C_ID + "=" + "'" + idAlimento + "'";

		// If the id is in both tables, the t_alimenti row comes first, and only the first row is
		// read.
		String SQLUnione = SQLAlimenti + " UNION ALL " + SQLAlimentiU;

		Cursor myCursor = this.db.rawQuery(SQLUnione, null);

		myCursor.moveToFirst();
		// Index 1 is the name. These indexes follow the SELECT list, so reordering the columns
		// changes what every getString(n) below returns.
		String nomeAlimento = myCursor.getString(1);
		myCursor.close();
		return nomeAlimento;
	}

	/**
	 * Matches the name exactly. The default comparison is case-sensitive, and the id comes back as
	 * a String.
	 */
	public String getIDAlimentoByNome(String NomeAlimento) {

		// Doubles single quotes so the name stays one SQL literal. For example, l'uovo becomes
		// 'l''uovo'.
		String NomeAlimentoTMP = NomeAlimento.replace("'", "''");

		// metto in OR le due tabelle
		String SQLAlimenti = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + " FROM " + T_ALIMENTI
				+ " WHERE " + C_NOME + "=" + "'" + NomeAlimentoTMP + "'";
		String SQLAlimentiU = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + " FROM " + T_U_ALIMENTI
				+ " WHERE " + C_NOME + "=" + "'" + NomeAlimentoTMP + "'";

		String SQLUnione = SQLAlimenti + " UNION ALL " + SQLAlimentiU;

		Cursor myCursor = this.db.rawQuery(SQLUnione, null);

		myCursor.moveToFirst();
		String IdAlimento = myCursor.getString(0);
		myCursor.close();

		return IdAlimento;
	}

	public String getGrammiAlimentoByID(Integer idAlimento) {

		// metto in OR le due tabelle
		String SQLAlimenti = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + " FROM " + T_ALIMENTI
				+ " WHERE " + C_ID + "=" + "'" + idAlimento + "'";
		String SQLAlimentiU = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + " FROM " + T_U_ALIMENTI
				+ " WHERE " + C_ID + "=" + "'" + idAlimento + "'";

		String SQLUnione = SQLAlimenti + " UNION ALL " + SQLAlimentiU;

		Cursor myCursor = this.db.rawQuery(SQLUnione, null);

		myCursor.moveToFirst();
		// Index 3 is the grammi column.
		String grammiAlimentoPerBlocco = myCursor.getString(3);
		myCursor.close();

		return grammiAlimentoPerBlocco;
	}

	public String getTipoAlimentoByID(Integer idAlimento) {

		// metto in OR le due tabelle
		String SQLAlimenti = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + " FROM " + T_ALIMENTI
				+ " WHERE " + C_ID + "=" + "'" + idAlimento + "'";
		String SQLAlimentiU = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + " FROM " + T_U_ALIMENTI
				+ " WHERE " + C_ID + "=" + "'" + idAlimento + "'";

		String SQLUnione = SQLAlimenti + " UNION ALL " + SQLAlimentiU;

		Cursor myCursor = this.db.rawQuery(SQLUnione, null);

		myCursor.moveToFirst();
		// Index 2 is the tipo column.
		String TipoAlimento = myCursor.getString(2);
		myCursor.close();

		return TipoAlimento;
	}

	/**
	 * Also returns the three blocchi columns. The cursor starts before the first row, and the
	 * caller must close it.
	 */
	public Cursor getAlimentoByID(Integer idAlimento) {

		// metto in OR le due tabelle
		String SQLAlimenti = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + "," + C_BLOCCHIC + ","
				+ C_BLOCCHIP + "," + C_BLOCCHIG + " FROM " + T_ALIMENTI
				+ " WHERE " + C_ID + "=" + "'" + idAlimento + "'";
		String SQLAlimentiU = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + "," + C_BLOCCHIC + ","
				+ C_BLOCCHIP + "," + C_BLOCCHIG + " FROM " + T_U_ALIMENTI
				+ " WHERE " + C_ID + "=" + "'" + idAlimento + "'";

		String SQLUnione = SQLAlimenti + " UNION ALL " + SQLAlimentiU;

		return this.db.rawQuery(SQLUnione, null);

	}

	public String getSemaforoAlimentoByID(Integer idAlimento) {

		// metto in OR le due tabelle
		String SQLAlimenti = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + " FROM " + T_ALIMENTI
				+ " WHERE " + C_ID + "=" + "'" + idAlimento + "'";
		String SQLAlimentiU = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + " FROM " + T_U_ALIMENTI
				+ " WHERE " + C_ID + "=" + "'" + idAlimento + "'";

		String SQLUnione = SQLAlimenti + " UNION ALL " + SQLAlimentiU;

		Cursor myCursor = this.db.rawQuery(SQLUnione, null);

		myCursor.moveToFirst();
		// Index 4 is the qualita column.
		String QualitaAlimento = myCursor.getString(4);
		myCursor.close();

		return QualitaAlimento;
	}

	public Cursor getAllAlimentiByType(String tipoAlimento) {

		// metto in OR le due tabelle
		String SQLAlimenti = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + " FROM " + T_ALIMENTI
				+ " WHERE " + C_TIPO + "=?";
		String SQLAlimentiU = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + " FROM " + T_U_ALIMENTI
				+ " WHERE " + C_TIPO + "=?";

		// "order by 2" sorts on the name column, the second in the list, ignoring case.
		String SQLUnione = SQLAlimenti + " UNION ALL " + SQLAlimentiU
				+ " order by 2 COLLATE NOCASE asc";

		// parametri legati: uno per ciascuna delle due tabelle
		String tipo = String.valueOf(tipoAlimento);
		// One value per '?' in order: first for t_alimenti, then for t_u_alimenti.
		return this.db.rawQuery(SQLUnione, new String[] { tipo, tipo });

	}

	public Cursor getAllAlimentiByTypeAndFilter(String tipoAlimento,
			String stringa_ricerca) {

		// metto in OR le due tabelle
		String SQLAlimenti = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + " FROM " + T_ALIMENTI
				+ " WHERE (" + C_TIPO + "=?" + " "
				+ " AND " + C_NOME + " like ?"
				+ " )";
		String SQLAlimentiU = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + " FROM " + T_U_ALIMENTI
				+ " WHERE (" + C_TIPO + "=?" + " "
				+ " AND " + C_NOME + " like ?"
				+ " )";

		// Sorts on the name without NOCASE, so the default binary order places uppercase names
		// before lowercase ones.
		String SQLUnione = SQLAlimenti + " UNION ALL " + SQLAlimentiU
				+ " order by 2 asc";

		// parametri legati: tipo e filtro per ciascuna delle due tabelle
		String tipo = String.valueOf(tipoAlimento);
		// Wraps the search text so it matches anywhere in the name. For example, "pan" becomes
		// "%pan%". Any % or _ typed by the user also acts as a wildcard.
		String filtro = "%" + stringa_ricerca + "%";
		// Order must follow the placeholders: type and filter for t_alimenti, then type and filter
		// for t_u_alimenti.
		return this.db.rawQuery(SQLUnione, new String[] { tipo, filtro, tipo, filtro });

	}

	public String getBlocchiCByID(Integer idAlimento) {

		// metto in OR le due tabelle
		String SQLAlimenti = " SELECT " + C_ID + "," + C_BLOCCHIC + " FROM "
				+ T_ALIMENTI + " WHERE " + C_ID + "=" + idAlimento;
		String SQLAlimentiU = " SELECT " + C_ID + "," + C_BLOCCHIC + " FROM "
				+ T_U_ALIMENTI + " WHERE " + C_ID + "=" + idAlimento;

		String SQLUnione = SQLAlimenti + " UNION ALL " + SQLAlimentiU;

		Cursor myCursor = this.db.rawQuery(SQLUnione, null);

		myCursor.moveToFirst();
		// Index 1 is blocchic, the second of the two selected columns.
		String nBlocchiC = myCursor.getString(1);
		myCursor.close();

		return nBlocchiC;
	}

	public String getBlocchiPByID(Integer idAlimento) {

		// metto in OR le due tabelle
		String SQLAlimenti = " SELECT " + C_ID + "," + C_BLOCCHIP + " FROM "
				+ T_ALIMENTI + " WHERE " + C_ID + "=" + idAlimento;
		String SQLAlimentiU = " SELECT " + C_ID + "," + C_BLOCCHIP + " FROM "
				+ T_U_ALIMENTI + " WHERE " + C_ID + "=" + idAlimento;

		String SQLUnione = SQLAlimenti + " UNION ALL " + SQLAlimentiU;

		Cursor myCursor = this.db.rawQuery(SQLUnione, null);

		myCursor.moveToFirst();
		// Index 1 is blocchip, the second of the two selected columns.
		String nBlocchiP = myCursor.getString(1);
		myCursor.close();

		return nBlocchiP;
	}

}
