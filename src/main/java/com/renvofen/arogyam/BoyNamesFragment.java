package com.renvofen.arogyam;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvofen.health.database.BabyNameDao;
import com.tjerkw.slideexpandable.library.ActionSlideExpandableListView;

/**
 * One page of the boy-names pager. Each page lists the names starting with the letter at its
 * position in activity.alphabet.
 */
public final class BoyNamesFragment extends Fragment {
	private int position;

	/**
	 * activity and query are static, so all pages share the values from the latest newInstance
	 * call; each page view sets activity to its own, since the system recreates pages without
	 * newInstance. query is stored but not read in this class.
	 */
	static BabyNameDetailsBoy activity;
	static int selectedIndex = 0;
	static String query;
	private SimpleCursorAdapter adapter;

	public static BoyNamesFragment newInstance(int position, BabyNameDetailsBoy activity2, String query1) {
		BoyNamesFragment f;
		activity = activity2;
		query = query1;
		f = new BoyNamesFragment();
		Bundle args = new Bundle();
		args.putInt("position", position);
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		activity = (BabyNameDetailsBoy) getActivity();
		
		// position must lie within activity.alphabet, or the lookup below throws
		// ArrayIndexOutOfBoundsException.
		position = getArguments().getInt("position");

		View rootView = inflater.inflate(R.layout.expandablelistboy,
				container, false);

		ActionSlideExpandableListView listView = (ActionSlideExpandableListView) rootView
				.findViewById(R.id.list);

		listView.a();
		
		Cursor c = BabyNameDao.searchNames(activity,
				activity.sex,activity.alphabet[position]);
		// "name" fills R.id.text and "meaning" fills R.id.buttonA. SimpleCursorAdapter also needs
		// an _id column in the cursor. Flag 0 turns off auto-requery; onDestroyView closes the
		// cursor.
		adapter = new SimpleCursorAdapter(activity,
				R.layout.babynamedetails_boy, c, new String[] { "name", "meaning"}, new int[] {
						R.id.text, R.id.buttonA}, 0);

		listView.setAdapter(adapter);
		listView.destroyDrawingCache();
		adapter.notifyDataSetInvalidated();

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		adapter.changeCursor(null);
	}

	

}
