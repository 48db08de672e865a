package renz.javacodez.vpn.fragment;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;

import nur.nurtunnelvpn.tunnelnur.R;

import unnamed.TrafficHistory;

public class GraphFragment extends Fragment {
    public Handler handler;

    private class GraphRefresher implements Runnable {
        private GraphRefresher() {
        }

        @Override
        public final void run() {
            // Reposting before the active check keeps the one-second loop alive while the session
            // is idle; an inactive session only skips the redraw, it never stops polling.
            GraphFragment.this.handler.postDelayed(this, 1000L);
            TrafficHistory.Session mSession = GraphFragment.this.dataSession;
            boolean active;
            // The flag is read under the session's lock, the same lock updateChart holds while
            // copying samples.
            synchronized (mSession) {
                active = mSession.active;
            }
            if (!active) {
                return;
            }
            GraphFragment.updateChart(GraphFragment.this);
        }
    }

    public final GraphRefresher refreshTask = new GraphRefresher();
    public LineChart chart;
    public int accentColor;
    public int whiteColor;
    public TrafficHistory.Session dataSession;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		dataSession = TrafficHistory.getInstance().getSession();


		View view = inflater.inflate(R.layout.bw, container, false);

		// initiate chart.
		chart = view.findViewById(R.id.en);

		accentColor = getActivity().getResources().getColor(renz.javacodez.v2ray.R.color.colorAccent);
		whiteColor = getActivity().getResources().getColor(android.R.color.white);

		chart.getDescription().mEnabled = false;
		chart.getLegend().mEnabled = false;

		chart.setBackgroundColor(Color.parseColor("#00000000"));

		chart.setDrawGridBackground(false);

		// format properties of right axis.
		YAxis rAxis = chart.getAxisRight();
		int labelCount = 5;
		if (rAxis.mAxisMaxLabels < labelCount) {
			labelCount = rAxis.mAxisMaxLabels;
		}
		// Clamps the requested five labels into the axis range: never above the maximum, never below
		// the minimum. With a minimum of 2 and a maximum of 6 it stays 5; with a maximum of 4 it
		// becomes 4.
		rAxis.mLabelCount = labelCount < rAxis.mAxisMinLabels ? rAxis.mAxisMinLabels : labelCount;
		rAxis.o = false;
		rAxis.p = true;
		rAxis.e = Color.BLACK;
		// Right-axis labels come from the session's byte formatter applied to the truncated value, so
		// 1536.9f is passed as 1536.
		rAxis.mAxisValueFormatter = new ValueFormatter() {
			@Override
			public final String getFormattedValue(float value) {
				return dataSession.formatBytes((long) value);
			}
		};

		// disable left axis.
		chart.getAxisLeft().mEnabled = false;

		// disable x axis.
		chart.getXAxis().mEnabled = false;

		// start both y axes at zero.
		rAxis.mCustomAxisMin = true;
		rAxis.mAxisMinimum = 0.0f;
		// The span is recomputed after pinning the minimum to zero, so it matches the new bounds.
		rAxis.mAxisRange = Math.abs(rAxis.mAxisMaximum - rAxis.mAxisMinimum);

		AxisBase lAxis = chart.getAxisLeft();
		lAxis.mCustomAxisMin = true;
		lAxis.mAxisMinimum = 0.0f;
		lAxis.mAxisRange = Math.abs(lAxis.mAxisMaximum - lAxis.mAxisMinimum);

		// set custom text in case no data available.
		chart.setNoDataText("No Graph Data");

		// refresh data.
		chart.invalidate();

		this.handler = new Handler();
		// The first tick runs one second after the view is built; onDestroy removes it.
		handler.postDelayed(refreshTask, 1000);

		return view;
	}

	public static void updateChart(GraphFragment frag) {
		if (frag.chart != null) {
			ArrayList<Entry> values = new ArrayList<>();

			// The session is fetched again on each tick and stored back on the fragment, so the
			// label formatter follows whatever session TrafficHistory currently returns.
			TrafficHistory.Session mSession = frag.dataSession = TrafficHistory.getInstance().getSession();

			// get current up/down data in a thread-safe fashion.
			ArrayList<Long> mData;
			// Samples are copied into a private list under the lock, so the chart is built
			// afterwards without holding the session.
			synchronized (mSession) {
				mSession.takeSample();

				ArrayList<TrafficHistory.Session.Sample> items = mSession.samples;
				mData = new ArrayList<>();
				for (int i = 0; i < items.size(); i++)
					mData.add(items.get(i).bytes);
			}

			//add entries to chart according to generate data.
			for (int i = 0; i < mData.size(); i++)
				values.add(new Entry(i, mData.get(i), true));

			// create chart properties.
			ArrayList<ILineDataSet> mDataSetList = new ArrayList<>();
			LineDataSet mDataSet = new LineDataSet(values);

			// line style: widths, colors and fill.
			mDataSet.z = Utils.convertDpToPixel(1.5f);
			mDataSet.E = Utils.convertDpToPixel(1.0f);
			mDataSet.I = false;
			if (mDataSet.C == null) {
				mDataSet.C = new ArrayList<>();
			}
			mDataSet.C.clear();
			mDataSet.C.add(frag.whiteColor);
			mDataSet.A = true;
			mDataSet.x = frag.accentColor;
			if (mDataSet.a_4 == null) {
				mDataSet.a_4 = new ArrayList<>();
			}
			mDataSet.a_4.clear();
			mDataSet.a_4.add(frag.accentColor);
			mDataSet.B = 3;
			mDataSet.G = 0.2f;
			mDataSet.b.clear();
			mDataSet.b.add(Color.WHITE);
			mDataSet.j = false;

			// set chart into line chart
			mDataSetList.add(mDataSet);
			ChartData<ILineDataSet> mDataSets = new LineData(mDataSetList);

            // With fewer than three samples the chart shows its no-data text instead of a short
            // line.
            if (mDataSets.getDataSetByIndex(0).getEntryCount() < 3) {
                // too few points to draw a line.
                frag.chart.setData(null);
            } else {
                frag.chart.setData(mDataSets);
            }

			frag.chart.invalidate();
		}
	}

	@Override
	public final void onDestroy() {
		handler.removeCallbacks(refreshTask);
		super.onDestroy();
	}

}
