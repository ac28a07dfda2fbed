// Stand-in for the country-code picker's PickActivity (com.sahooz.library): lists Country.ALL; a tap returns RESULT_OK with the country as JSON under "country".
package com.sahooz.library;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class PickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        // Lists only the ten countries in Country.ALL, each with a solid-colour flag. The
        // library's picker lists every country with its flag image.
        listView.setAdapter(new ArrayAdapter<Country>(this, android.R.layout.simple_list_item_1, Country.ALL) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                Country country = getItem(position);
                row.setText(country.name + "  +" + country.code);
                ColorDrawable flag = new ColorDrawable(country.flag);
                int size = (int) row.getTextSize();
                flag.setBounds(0, 0, size * 3 / 2, size);
                row.setCompoundDrawables(flag, null, null, null);
                row.setCompoundDrawablePadding(size / 2);
                return row;
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("country", Country.ALL[position].toJson()));
            finish();
        });
        setContentView(listView);
    }
}
