/*
 * Shows a list of Wynik objects as rows with one TextView holding each object's text. Row views
 * passed back for reuse keep their TextView in a ViewHolder stored as the view's tag, so
 * findViewById runs only when a new row is inflated. Row ids come from each object's own wynikID.
 */
package pl.quanoria.izolerfree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class WynikiAdapter extends ArrayAdapter<Wynik> {

    private final LayoutInflater mInflater;

    public WynikiAdapter(Context context, int resource, List<Wynik> wyniki) {
        super(context, resource, wyniki);

        mInflater = LayoutInflater.from(getContext());
    }

    private static class ViewHolder {
        public TextView wynik;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Check if an existing view is being reused, otherwise inflate the view
        if (view == null) {
            // The row layout is fixed here rather than taken from the resource passed to the
            // constructor, and it is inflated with a null parent.
            view = mInflater.inflate(R.layout.item_wyniki, null);
            holder = new ViewHolder();
            holder.wynik = (TextView)view.findViewById(R.id.wynik);

            view.setTag(holder);
        } else holder = (ViewHolder)view.getTag();

        Wynik wynik = getItem(position);

        // Populate the data into the template view using the data object
        holder.wynik.setText(wynik.getWynik());

        return view;
    }

    @Override
    public long getItemId(int position) {
        Wynik item = getItem(position);
        // Returns the stored wynikID rather than the position, so a row's id stays tied to its
        // data object.
        return item.wynikID;
    }
}
