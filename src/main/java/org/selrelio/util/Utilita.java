/*
 * Builds a plain-text summary of a saved meal from the ingredient rows that ZonaDatabaseHelper
 * returns, then either hands it to a share chooser or writes it to a .txt file on external
 * storage. Both instance methods use the same steps: translate the screen name into a localized
 * meal type, read the cursor, close it, then assemble the text. The static helpers convert between
 * epoch milliseconds and dd/MM/yyyy text, split text on slashes or commas, and round numbers to a
 * set number of decimals.
 */
package org.selrelio.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.selrelio.R;
import org.selrelio.database.ZonaDatabaseHelper;

public final class Utilita {
	
	public void InviaPastoPerEmail(int idPasto, String NomeActivity, ZonaDatabaseHelper myDBHelper, Context myContext) {
		
		String nomePasto="";
		String descrizionePasto="";
		String nBlocchiPasto="";
		String dataPasto="";
		// The screen name only picks the meal-type label. "Colazioni" and "Pasti" match
		// case-insensitively, and any other value, including an unknown one, gets the snack label.
		String tipoPasto = NomeActivity;

		// traduco
		if (tipoPasto.equalsIgnoreCase("Colazioni")){
			tipoPasto = myContext.getResources().getString(R.string.colazione);
		}else if (tipoPasto.equalsIgnoreCase("Pasti")){
			tipoPasto = myContext.getResources().getString(R.string.pasto);
		} else{
			tipoPasto = myContext.getResources().getString(R.string.spuntino);
		}
		
		Cursor myEmailCursor = myDBHelper.getIngredientiByPrefID(idPasto);
		// Each row adds one "gr. <grams> <ingredient>" line. Name, blocks and date are overwritten
		// on every row, so the last row's values are used. With no rows they all stay empty
		// strings and the body starts with an empty title line.
		if (myEmailCursor.moveToFirst()){
			do{
				descrizionePasto += "gr. " + myEmailCursor.getString(myEmailCursor.getColumnIndex("GRAMMI")) + " " +
						myEmailCursor.getString(myEmailCursor.getColumnIndex("NOME_INGREDIENTE")) + "\n";
				nomePasto = myEmailCursor.getString(myEmailCursor.getColumnIndex("NOME_PASTO")) + " (" + tipoPasto + ")";
				nBlocchiPasto = myEmailCursor.getString(myEmailCursor.getColumnIndex("BLOCCHI_PASTO"));
				dataPasto = myEmailCursor.getString(myEmailCursor.getColumnIndex("DATA_PASTO"));
			}while(myEmailCursor.moveToNext());
		}
		// The cursor is closed before the text is built, because every value needed has already
		// been copied into local strings.
		if (!myEmailCursor.isClosed()) {
			myEmailCursor.close();
		}
		descrizionePasto = nomePasto + "\n" + descrizionePasto + "\n\n" + 	
				myContext.getResources().getString(R.string.totale_blocchi) + " : " + nBlocchiPasto + "\n" +
				myContext.getResources().getString(R.string.creato_il) + " : " +  dataPasto + "\n"	;
		// Only the email body gets this footer. The exported file built in EsportaPastoSuFile does
		// not have it.
		descrizionePasto += "\n\nSent with Android App " + myContext.getResources().getString(R.string.app_name);

		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		// set the type of content we're emailing
		emailIntent.setType("text/plain");
		// Who the email is to
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {""});
		// the name that will appear in the email's subject line
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, nomePasto);
		// the text in the body of the email
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, descrizionePasto);
		// This starts the email activity, using the chooser
		myContext.startActivity(Intent.createChooser(emailIntent, "Email:"));

	};

	/**
	 * Builds the same body as InviaPastoPerEmail, minus the footer, and saves it under a folder
	 * named after the app.
	 */
	public void EsportaPastoSuFile(int idPasto, String NomeActivity, ZonaDatabaseHelper myDBHelper, Context myContext) {
		
		String nomePasto="";
		String descrizionePasto="";
		String nBlocchiPasto="";
		String dataPasto="";
		String tipoPasto=NomeActivity;

		// traduco
		if (tipoPasto.equalsIgnoreCase("Colazioni")){
			tipoPasto = myContext.getResources().getString(R.string.colazione);
		}else if (tipoPasto.equalsIgnoreCase("Pasti")){
			tipoPasto = myContext.getResources().getString(R.string.pasto);
		} else{
			tipoPasto = myContext.getResources().getString(R.string.spuntino);
		}

		Cursor myIngredientiCursor= myDBHelper.getIngredientiByPrefID(idPasto);
		if (myIngredientiCursor.moveToFirst()) {
			do{
				descrizionePasto += "gr. " + myIngredientiCursor.getString(myIngredientiCursor.getColumnIndex("GRAMMI")) + " " +
						myIngredientiCursor.getString(myIngredientiCursor.getColumnIndex("NOME_INGREDIENTE")) + "\n";
				nomePasto = myIngredientiCursor.getString(myIngredientiCursor.getColumnIndex("NOME_PASTO")) + " (" + tipoPasto + ")";
				nBlocchiPasto = myIngredientiCursor.getString(myIngredientiCursor.getColumnIndex("BLOCCHI_PASTO"));
				dataPasto = myIngredientiCursor.getString(myIngredientiCursor.getColumnIndex("DATA_PASTO"));
				
			}while (myIngredientiCursor.moveToNext());
		}

		if (!myIngredientiCursor.isClosed()) {
			myIngredientiCursor.close();
		}

		descrizionePasto = nomePasto + "\n" + descrizionePasto + "\n\n" +
				myContext.getResources().getString(R.string.totale_blocchi) + " : " + nBlocchiPasto + "\n" +
				myContext.getResources().getString(R.string.creato_il) + " : " + dataPasto + "\n";
		
		// SCRITTURA SU SD CARD 
		if ((Environment.getExternalStorageState()).equals(Environment.MEDIA_MOUNTED_READ_ONLY)){
			Toast.makeText(myContext, R.string.SD_errore, Toast.LENGTH_SHORT).show();
			return;
		}

		// nome del file da creare: a "/" in the meal's name would point into another folder
		final String OUTPUT_FILE = nomePasto.replace('/', '_') + ".txt";

		try {
			File root = new File(Environment.getExternalStorageDirectory(), myContext.getResources().getString(R.string.app_name));
			if (!root.exists()) {
				// The mkdirs result is not checked. If the folder is still missing, the FileWriter
				// constructor throws IOException, which the catch below handles.
				root.mkdirs();
			}
			File fileEsportato = new File(root, OUTPUT_FILE);
			// FileWriter replaces any existing file with the same meal name. The finally block
			// closes the writer even when append throws.
			FileWriter writer = new FileWriter(fileEsportato);
			try {
				writer.append(descrizionePasto);
				writer.flush();
			} finally {
				writer.close();
			}
			
			Toast.makeText(myContext, myContext.getResources().getString(R.string.SD_file_salvato) + " " + OUTPUT_FILE, Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(myContext, myContext.getResources().getString(R.string.SD_file_errore), Toast.LENGTH_SHORT).show();
		}

	};
	
	public static String DaTimeStampToStringa(Long timestamp) {
		DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
		// DateFormat.format accepts a Number and reads it as epoch milliseconds in the default
		// time zone.
		return formatter.format(timestamp);
	}
	
	/**
	 * Returns epoch milliseconds for midnight of that day in the default time zone, or null when
	 * the text is not a dd/MM/yyyy date.
	 */
	public static Long DaStringaToTimeStamp(String dataStr){
		Date date=null;
		long time;
		DateFormat dateFormatToUnix = new SimpleDateFormat("dd/MM/yyyy");
		try {
			date = dateFormatToUnix.parse(dataStr);
		} catch (ParseException e) {e.printStackTrace();}
		// A parse failure is logged and leaves date null, so callers get null rather than an
		// exception.
		if (date == null)
			return null;
		time = date.getTime();
		return time;
	}



	public static String[] splittaData(String Data) {
        // The regex splits on either "/" or ",". For example, "a/b,c" gives ["a","b","c"]. Each
        // piece is then printed to standard output with its index.
        String[] arr = Data.split("/|,");

        for (int i = 0; i < arr.length; i++) {
            System.out.println(i + " => " + arr[i]);
        }
		return arr;
    }

	public static double arrotonda(double numero, int nCifreDecimali) {
		// The value is scaled by 10^n, rounded to the nearest long, then scaled back. For example,
		// 2.346 with 2 decimals gives 234.6, which rounds to 235, giving 2.35. A negative count
		// rounds to tens: 1234 with -1 gives 1230.
		return Math.round(numero * Math.pow(10, nCifreDecimali)) / Math.pow(10, nCifreDecimali);
	}
	
	public static float arrotonda(float numero, int nCifreDecimali) {
		// Multiplying the float by a double makes the Math.round(double) overload run. The result
		// is computed in double and narrowed to float only at the end.
		return (float) (Math.round(numero * Math.pow(10, nCifreDecimali)) / Math.pow(10, nCifreDecimali));
	}

}
