/*
 * Lists the user's own foods with a type icon, a coloured name and a quality icon, shows a detail
 * dialog on tap, and offers a context menu on long press. bindView reads the id and name by
 * position and tipo and qualita by name, and writes the id into a hidden text view. The click
 * listener reads that id, opens the database helper, runs the lookups for the dialog, closes the
 * helper and shows the dialog. The context menu listener keeps the id in a final local, so each
 * row's menu items carry that row's id.
 */
package org.selrelio.adapter;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import org.selrelio.R;
import org.selrelio.application.ZonaApplication;
import org.selrelio.database.ZonaDatabaseHelper;

public class ListaAlimentiUtenteAdapter extends CursorAdapter {

	ZonaDatabaseHelper myDBHelper;
	ZonaApplication myApplication;
	Context myActivity;

	/**
	 * The null checks always pass here, so every adapter gets its own ZonaApplication and helper;
	 * myActivity keeps the constructing context.
	 */
	public ListaAlimentiUtenteAdapter(Context context, Cursor cur) {

		super(context, cur);

		if (myApplication == null) {
			myApplication = new ZonaApplication();
		}
		if (myDBHelper == null) {
			myDBHelper = new ZonaDatabaseHelper(context);
		}

		// impostiamo l'activity per chiamare quella correta
		myActivity = context;
	}

	@Override
	public void bindView(View view, Context context, Cursor cur) {

		TextView viewIdAlimento = ((TextView) view.findViewById(R.id.Alimento_utente_item_idAlimento));
		TextView viewAlimento = ((TextView) view.findViewById(R.id.Alimento_utente_item_Nome));
		ImageView imageTipoAlimento = ((ImageView) view.findViewById(R.id.Alimento_utente_item_Tipo));
		ImageView imageSemaforo = ((ImageView) view.findViewById(R.id.Alimento_utente_item_Qualita));

		// Copied to a final local because the shared cursor moves on; the context menu listener
		// captures this row's value.
		final String idAlimento = cur.getString(0);
		viewIdAlimento.setText(cur.getString(0));
		viewAlimento.setText(cur.getString(1));

		String TipoAlimento = cur.getString(cur.getColumnIndex("tipo"));
		// Only exact C, P or G set an icon and colour; any other type leaves the reused view's
		// previous icon and colour.
		if (TipoAlimento.compareTo("C") == 0) {
			imageTipoAlimento.setImageResource(R.drawable.carboidrati);
			viewAlimento.setTextColor(view.getResources().getColor(R.color.colore_carboidrati));
		} else if (TipoAlimento.compareTo("P") == 0) {
			imageTipoAlimento.setImageResource(R.drawable.proteine);
			viewAlimento.setTextColor(view.getResources().getColor(R.color.colore_proteine));
		} else if (TipoAlimento.compareTo("G") == 0) {
			imageTipoAlimento.setImageResource(R.drawable.grassi2);
			viewAlimento.setTextColor(view.getResources().getColor(R.color.colore_grassi));
		}
		String QualitaAlimento = cur.getString(cur.getColumnIndex("qualita"));
		// Same rule for quality: only V, G or R change the icon, and other values keep the
		// previous one.
		if (QualitaAlimento.compareTo("V") == 0) {
			imageSemaforo.setImageResource(R.drawable.sem_verde);
		} else if (QualitaAlimento.compareTo("G") == 0) {
			imageSemaforo.setImageResource(R.drawable.sem_giallo);
		} else if (QualitaAlimento.compareTo("R") == 0) {
			imageSemaforo.setImageResource(R.drawable.sem_rosso);
		}

		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The helper stays open only while the dialog fields are filled and is closed
				// before show().
				myDBHelper.open();
				final Context mContext = v.getContext();

				final Dialog dialog = new Dialog(mContext);

				dialog.setContentView(R.layout.dialog_alimento);
				dialog.setTitle(R.string.dia_informazioni);

				TextView textNomeAlimento = ((TextView) dialog.findViewById(R.id.DialogNomeAlimento));
				// Read from the tapped row's hidden view, which bindView filled from column 0.
				TextView TextId_alimento = ((TextView) v.findViewById(R.id.Alimento_utente_item_idAlimento));
				TextView textTipoAlimento = ((TextView) dialog.findViewById(R.id.DialogTipoAlimento));

				ImageView ImgTipoAlimento = (ImageView) dialog.findViewById(R.id.ImageTipoAlimento);

				String id_alimento = TextId_alimento.getText().toString();

				// Each lookup parses the id again; the text must be a plain integer or parseInt
				// throws.
				textNomeAlimento.setText(myDBHelper.getNomeAlimentoByID(Integer.parseInt(id_alimento)));
				String tipoAlimentoTMP = myDBHelper.getTipoAlimentoByID(Integer.parseInt(id_alimento));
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
				// Joined in carbohydrate, protein, fat order, e.g. "2 / 1 / 0".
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

				// Closing here means the close button's handler needs no database access.
				myDBHelper.close();

				Button bottoneChiudi = (Button) dialog.findViewById(R.id.BottoneDialogChiudi);
				bottoneChiudi.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// v here is the button; dismissing the captured dialog is all it does.
						dialog.dismiss();
					}
				});

				dialog.show();

			}
		});

		// creo qui il listener per il menu contestuale
		view.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {

			@Override
			public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

				menu.setHeaderTitle(R.string.scegli_azione);
				// Group id and item id are both the food id, so whichever callback handles the
				// chosen item can recover the row from getGroupId or getItemId. The orders 0, 1
				// and 2 fix the sequence: visualizza, invia_per_mail, cancella.
				menu.add(Integer.parseInt(idAlimento), Integer.parseInt(idAlimento), 0, R.string.visualizza);
				menu.add(Integer.parseInt(idAlimento), Integer.parseInt(idAlimento), 1, R.string.invia_per_mail);
				menu.add(Integer.parseInt(idAlimento), Integer.parseInt(idAlimento), 2, R.string.cancella);

			}
		});
	}

	@Override
	public View newView(Context context, Cursor cur, ViewGroup parent) {

		Log.d("DEBUG", " [ListaAlimentiUtentiAdapter] - newView");

		LayoutInflater myInflate = LayoutInflater.from(parent.getContext());
		// Not attached to parent, since the list inserts the returned view and later reuses it
		// through bindView.
		View view = myInflate.inflate(R.layout.lista_alimenti_utente_item, parent, false);

		return view;
	}
}
