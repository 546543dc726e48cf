/*
 * Shows a list of foods with a check box, a coloured name and a small quality marker sized to the
 * row, and opens a detail dialog when a row is tapped. bindView reads the alimento, _id, tipo and
 * qualita columns by name and keeps the id in a hidden text view. The check box state comes from
 * myApplication.checkSeEsiste for that id. The click listener reads the id back from the row,
 * opens the database helper and queries name, type, grams, extra blocks and quality one by one. It
 * closes the helper, then shows the dialog, whose close button only dismisses it.
 */
package org.selrelio.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.selrelio.R;
import org.selrelio.application.ZonaApplication;
import org.selrelio.database.ZonaDatabaseHelper;

public class ListaAlimentiAdapter extends CursorAdapter implements Filterable {

	ZonaApplication myApplication;
	private ZonaDatabaseHelper myDBHelper; // Device Database Helper

	/**
	 * A new ZonaApplication is created per adapter, so checkSeEsiste answers from that instance,
	 * not from any shared one passed in.
	 */
	public ListaAlimentiAdapter(Context context, Cursor c) {

		super(context, c);

		if (myApplication == null) {
			myApplication = new ZonaApplication();
		}
		if (myDBHelper == null) {
			myDBHelper = new ZonaDatabaseHelper(context);
		}
	}

	@Override
	public void bindView(View view, Context context, Cursor cur) {

		ImageView imageSemaforo = ((ImageView) view.findViewById(R.id.semaforo));

		TextView viewalimento = ((TextView) view.findViewById(R.id.alimento));
		TextView idalimento = ((TextView) view.findViewById(R.id.id_alimento));
		CheckBox checkbox = ((CheckBox) view.findViewById(R.id.check1));

		viewalimento.setText(cur.getString(cur.getColumnIndex("alimento")));
		// The _id text is later passed to Integer.parseInt, so the column must hold a plain
		// integer.
		idalimento.setText(cur.getString(cur.getColumnIndex("_id")));

		// getIdentifier returns 0 when the platform has no drawable of that name.
		int id = Resources.getSystem().getIdentifier("btn_check_holo_light", "drawable", "android");
		checkbox.setButtonDrawable(id);

		String TipoAlimento = cur.getString(cur.getColumnIndex("tipo"));

		// Case is ignored here, and any value other than C or P, including G, falls to the grassi
		// colour.
		if (TipoAlimento.equalsIgnoreCase("C")) {
			viewalimento.setTextColor(context.getResources().getColor(R.color.colore_carboidrati));
		} else if (TipoAlimento.equalsIgnoreCase("P")) {
			viewalimento.setTextColor(context.getResources().getColor(R.color.colore_proteine));
		} else {
			viewalimento.setTextColor(context.getResources().getColor(R.color.colore_grassi));
		}

		// recuperiamo l'altezza per impostare l'immagine del semaforo
		RelativeLayout LayoutRiga = (RelativeLayout) view.findViewById(R.id.RowRelativeLayout);
		// Both specs 0 mean UNSPECIFIED, so the measured height is the row's natural content
		// height, used to stretch the marker with FIT_XY.
		LayoutRiga.measure(0, 0);
		int altezzaRIga = LayoutRiga.getMeasuredHeight();

		ViewGroup.LayoutParams parmaImage = imageSemaforo.getLayoutParams();
		imageSemaforo.setScaleType(ImageView.ScaleType.FIT_XY);
		// The same params object is changed in place; each later setLayoutParams call re-applies
		// it.
		parmaImage.height = altezzaRIga;

		imageSemaforo.setLayoutParams(parmaImage);

		String QualitaAlimento = cur.getString(cur.getColumnIndex("qualita"));
		// Only exact V, G or R choose a circle drawable; any other value leaves whatever image the
		// reused view already holds.
		if (QualitaAlimento.compareTo("V") == 0) {
			imageSemaforo.setLayoutParams(parmaImage);
			imageSemaforo.setImageResource(R.drawable.circle_green_10);
		} else if (QualitaAlimento.compareTo("G") == 0) {
			imageSemaforo.setLayoutParams(parmaImage);
			imageSemaforo.setImageResource(R.drawable.circle_orange_10);
		} else if (QualitaAlimento.compareTo("R") == 0) {
			imageSemaforo.setImageResource(R.drawable.circle_red_10);
			imageSemaforo.setLayoutParams(parmaImage);
		}
		// se presente settiamo il valore della checkbox su true
		if (myApplication.checkSeEsiste(Integer.parseInt(idalimento.getText().toString()))) {
			checkbox.setChecked(true);
		} else {
			checkbox.setChecked(false);
		}

		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opened before the run of get...ByID queries below and closed before the dialog
				// is shown.
				myDBHelper.open();
				final Context mContext = v.getContext();
				final Dialog dialog = new Dialog(mContext);

				dialog.setContentView(R.layout.dialog_alimento);
				dialog.setTitle(R.string.dia_informazioni);

				TextView textNomeAlimento = ((TextView) dialog.findViewById(R.id.DialogNomeAlimento));

				// Looked up on the tapped row, not the dialog, because the row's hidden text view
				// holds the id.
				TextView TextId_alimento = ((TextView) v.findViewById(R.id.id_alimento));

				TextView textTipoAlimento = ((TextView) dialog.findViewById(R.id.DialogTipoAlimento));

				ImageView ImgTipoAlimento = (ImageView) dialog.findViewById(R.id.ImageTipoAlimento);

				String id_alimento = TextId_alimento.getText().toString();

				textNomeAlimento.setText(myDBHelper.getNomeAlimentoByID(Integer.parseInt(id_alimento)));
				String tipoAlimentoTMP = myDBHelper.getTipoAlimentoByID(Integer.parseInt(id_alimento));
				// Unlike the row colouring, this match is case-sensitive with no fallback, so
				// other values leave the dialog's default text and image.
				if (tipoAlimentoTMP.compareTo("C") == 0) {
					textTipoAlimento.setText(R.string.carboidrati);
					textNomeAlimento.setTextColor(v.getResources().getColor(R.color.colore_carboidrati));
					ImgTipoAlimento.setImageResource(R.drawable.carboidrati);
				} else if (tipoAlimentoTMP.compareTo("P") == 0) {
					textNomeAlimento.setTextColor(v.getResources().getColor(R.color.colore_proteine));
					textTipoAlimento.setText(R.string.proteine);
					ImgTipoAlimento.setImageResource(R.drawable.proteine);
				} else if (tipoAlimentoTMP.compareTo("G") == 0) {
					textTipoAlimento.setText(R.string.grassi);
					textNomeAlimento.setTextColor(v.getResources().getColor(R.color.colore_grassi));
					ImgTipoAlimento.setImageResource(R.drawable.grassi2);
				}

				TextView textGrammiAlimento = ((TextView) dialog.findViewById(R.id.DialogGrammiAlimento));
				textGrammiAlimento.setText(myDBHelper
						.getGrammiAlimentoByID(Integer.parseInt(id_alimento)));

				String CarboAggiunti = myDBHelper.getBlocchiCByID(Integer.parseInt(id_alimento));
				String ProteAggiunti = myDBHelper.getBlocchiPByID(Integer.parseInt(id_alimento));
				String GrassiAggiunti = myDBHelper.getBlocchiGByID(Integer.parseInt(id_alimento));

				TextView blocchiAggiuntivi = ((TextView) dialog.findViewById(R.id.DialogBlocchiAggiuntivi));
				// The three block counts are joined as carbohydrate / protein / fat, e.g. "1 / 0 /
				// 2".
				blocchiAggiuntivi.setText(CarboAggiunti + " / " + ProteAggiunti + " / " + GrassiAggiunti);

				ImageView imageSemaforo = (ImageView) dialog.findViewById(R.id.semaforo);
				String semaforo = myDBHelper.getSemaforoAlimentoByID(Integer.parseInt(id_alimento));
				if (semaforo.compareTo("V") == 0) {
					imageSemaforo.setImageResource(R.drawable.sem_verde);
				} else if (semaforo.compareTo("G") == 0) {
					imageSemaforo.setImageResource(R.drawable.sem_giallo);
				} else if (semaforo.compareTo("R") == 0) {
					imageSemaforo.setImageResource(R.drawable.sem_rosso);
				}

				// Every query is done by now, so the dialog needs no open database while shown.
				myDBHelper.close();
				Button bottoneChiudi = (Button) dialog.findViewById(R.id.BottoneDialogChiudi);
				// This inner v is the button, not the row; the handler only dismisses the captured
				// dialog.
				bottoneChiudi.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});

				dialog.show();
			}
		});
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		LayoutInflater myInflate = LayoutInflater.from(parent.getContext());
		// Inflated against parent for layout params but not attached, as the list adds it itself.
		View view = myInflate.inflate(R.layout.lista_alimenti_item, parent, false);
		return view;
	}
}
