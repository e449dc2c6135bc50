/*
 * Shows the lock screen backgrounds in a grid and, on a tap, stores the tapped image's 1-based
 * number under the key "1" and closes. The adapter and the click handler both index the shared
 * backs array, so the array order alone decides which number means which image.
 */
package com.PriviTo.pinscrlock;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * Shows the 15 lock screen backgrounds. Tapping number n stores it under "1", which MainActivity
 * reads, and closes.
 */
public class SlectLighter extends Activity {

	/**
	 * Index i is saved as i + 1, so back5 at index 4 is saved as 5; reordering or inserting
	 * entries changes what numbers saved earlier point to.
	 */
	static final int[] backs = { R.drawable.back1, R.drawable.back2, R.drawable.back3, R.drawable.back4,
			R.drawable.back5, R.drawable.back6, R.drawable.back7, R.drawable.back8, R.drawable.back9,
			R.drawable.back10, R.drawable.back11, R.drawable.back12, R.drawable.back13, R.drawable.back14,
			R.drawable.back15 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.slectlighter);
		// One editor is made here and shared by every tap, and each tap overwrites the same key.
		final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
		GridView grid = (GridView) findViewById(R.id.gridView1);
		grid.setAdapter(new BaseAdapter() {

			public int getCount() {
				return backs.length;
			}

			public Object getItem(int position) {
				return backs[position];
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				// A recycled view is reused when the grid offers one; the cast holds because this
				// adapter only ever returns ImageViews.
				ImageView image = convertView == null ? new ImageView(SlectLighter.this) : (ImageView) convertView;
				// Each cell is full width and 300 pixels high, and FIT_XY stretches the image to
				// fill it without keeping its aspect ratio.
				image.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
				image.setScaleType(ImageView.ScaleType.FIT_XY);
				image.setImageResource(backs[position]);
				return image;
			}
		});
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The fifth tile, position 4, writes 5.
				editor.putInt("1", position + 1);
				// Unlike apply, commit blocks until the value is written, so it is stored before
				// the activity closes.
				editor.commit();
				finish();
			}
		});
	}
}
