/*
 * Supplies list rows for questionnaire entries, each showing the entry's title and icon, with the
 * title drawn red when the entry is highlighted and black otherwise. Rows are recycled through a
 * holder kept in the view's tag, so the child views are looked up only when a row is first
 * inflated.
 */
package ngo.friendship.mhealth.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.model.QuestionnaireInfo;
import ngo.friendship.mhealth.views.CardButton;

public class QuestionnaireAdapter extends BaseAdapter {
	ArrayList<QuestionnaireInfo> questionnaireList;
	Context context;

	private LayoutInflater inflater = null;

	public QuestionnaireAdapter(ArrayList<QuestionnaireInfo> questionnaireList,
			Context context) {
		this.questionnaireList = questionnaireList;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list asks for no rows.
		if (questionnaireList == null)
			return 0;
		return questionnaireList.size();
	}

	@Override
	public Object getItem(int position) {
		// The position itself is returned, not the entry, so callers that need the entry must
		// index the list they passed in.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.questionnaire_row, null);
			holder = new ViewHolder();
			holder.tvServiceName = (TextView) convertView
					.findViewById(R.id.tv_service_name);
			holder.cardButton = (CardButton) convertView
					.findViewById(R.id.btn_icon);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.tvServiceName.setText(questionnaireList.get(position)
				.getQuestionnaireTitle());
		holder.cardButton.setIcon(questionnaireList.get(position).getIcon());
		// Both branches set a color because a recycled row still carries the color of the entry it
		// showed before.
		if (questionnaireList.get(position).isHighlight())
			holder.tvServiceName.setTextColor(Color.RED);
		else
			holder.tvServiceName.setTextColor(Color.BLACK);
		return convertView;
	}

	public class ViewHolder {

		public TextView tvServiceName;
		public CardButton cardButton;

	}

}
