/*
 * Computes a body mass index from the typed weight in kilograms and height in centimetres and
 * shows it rounded to two decimals. It then highlights the matching row of a five-row table.
 * CalcolaBMI and OnClickCheck take a View, so the layout can wire them as click handlers.
 * OnClickCheck rewrites the range texts of the rows depending on which radio button was pressed,
 * while CalcolaBMI reads the fields fresh on each call.
 */
package org.selrelio;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

public class CalcoloBMI extends Activity {
	private RadioButton radio1; // Radio button 1 [Uomo]
	private String Sesso = "M"; // Parametro necessario per capire quale è il sesso selezionato
	
	/** Called when the activity is first created. */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bmi);
    }
	
	public void CalcolaBMI(View v){
		EditText ePeso = (EditText)findViewById(R.id.BMIPeso); 
        EditText eAltezza = (EditText)findViewById(R.id.BMIAltezza); 
        TextView eRisultato = (TextView)findViewById(R.id.BMIRisultato);
        
        TextView label1 = (TextView)findViewById(R.id.BMILabel1);
        TextView label2 = (TextView)findViewById(R.id.BMILabel2);
        TextView label3 = (TextView)findViewById(R.id.BMILabel3);
        TextView label4 = (TextView)findViewById(R.id.BMILabel4);
        TextView label5 = (TextView)findViewById(R.id.BMILabel5);
        
        TextView valore1 = (TextView)findViewById(R.id.BMIValore1);
        TextView valore2 = (TextView)findViewById(R.id.BMIValore2);
        TextView valore3 = (TextView)findViewById(R.id.BMIValore3);
        TextView valore4 = (TextView)findViewById(R.id.BMIValore4);
        TextView valore5 = (TextView)findViewById(R.id.BMIValore5);
        
        // Runs only if both fields are non-empty. Text that is not a number, such as a lone ".",
        // computes nothing and is reported with a toast.
        if((ePeso.getText().toString().compareTo("") != 0) && (eAltezza.getText().toString().compareTo("") != 0)){
        	
        	Float myPeso;
        	Float myAltezza;
        	// Both values are parsed before anything is drawn, so bad input leaves the previous
        	// result and highlights untouched.
        	try {
        		myPeso = new Float(ePeso.getText().toString());
        		myAltezza = new Float(eAltezza.getText().toString());
        	} catch (NumberFormatException e) {
        		Toast.makeText(this, R.string.dati_incompleti, Toast.LENGTH_SHORT).show();
        		return;
        	}
        	
        	/* Genero il valore BMI
        	 * Peso (Kg)
        	 * Altezza (cm)
        	 */
        	Float BMI = (float) ( Math.round( ( myPeso / ( myAltezza/100 * myAltezza/100 ) ) * Math.pow( 10 , 2) ) / Math.pow( 10 , 2) ); 
        	
        	// Limito la visualizzazione dei decimali ad un numero di 2
    		
        	eRisultato.setText(BMI.toString());
        	eRisultato.setBackgroundColor(Color.GREEN);
        	
        	// Clears the marks of an earlier calculation, then marks the row of this BMI
        	for (TextView riga : new TextView[]{label1, label2, label3, label4, label5, valore1, valore2, valore3, valore4, valore5}) {
        		riga.setBackgroundColor(Color.TRANSPARENT);
        	}
        	
        	// Picks one row by range, for example 22.86 marks the second row. Values of 40 and
        	// above fall through to the fifth row.
        	if(BMI < 20){
        		label1.setBackgroundColor(Color.GREEN);
        		valore1.setBackgroundColor(Color.GREEN);
        	} else if (BMI > 20 && BMI < 25){
        		label2.setBackgroundColor(Color.GREEN);
        		valore2.setBackgroundColor(Color.GREEN);
        	} else if (BMI > 25 && BMI < 30){
        		label3.setBackgroundColor(Color.GREEN);
        		valore3.setBackgroundColor(Color.GREEN);
        	} else if (BMI > 30 && BMI < 40){
        		label4.setBackgroundColor(Color.GREEN);
        		valore4.setBackgroundColor(Color.GREEN);
        	} else if (BMI > 30){
        		label5.setBackgroundColor(Color.GREEN);
        		valore5.setBackgroundColor(Color.GREEN);
        	}
        }
	}
	
	/**
	 * The range texts set here are only labels and do not change the thresholds CalcolaBMI uses.
	 */
	public void OnClickCheck(View v){
		RadioButton radio1 = (RadioButton)findViewById(R.id.BMIRadio1);
		
		TextView LabelV1 = (TextView)findViewById(R.id.BMIValore1);
		TextView LabelV2 = (TextView)findViewById(R.id.BMIValore2);
		TextView LabelV3 = (TextView)findViewById(R.id.BMIValore3);
		TextView LabelV4 = (TextView)findViewById(R.id.BMIValore4);
		TextView LabelV5 = (TextView)findViewById(R.id.BMIValore5);
		
        // Is the button now checked?
        if (v == radio1){
        	Sesso = "M";
        	LabelV1.setText("minore di 20");
        	LabelV2.setText("20 - 25");
        	LabelV3.setText("25 - 30");
        	LabelV4.setText("30 - 40");
        	LabelV5.setText("maggiore di 40");
        } else {
        	Sesso = "F";
        	LabelV1.setText("minore di 19");
        	LabelV2.setText("19 - 24");
        	LabelV3.setText("24 - 30");
        	LabelV4.setText("30 - 40");
        	LabelV5.setText("maggiore di 40");
        }
	}
}
