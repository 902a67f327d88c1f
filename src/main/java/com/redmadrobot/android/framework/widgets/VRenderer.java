/*
 * Renders a presentation chosen by the PARAM_ID parameter of a placeholder data source. The
 * presentation is read from a script.json file in a folder found through AFPacketsDownloader, and
 * its pages are shown in a ViewPagerEx. Prev, next and list buttons fade out while the pager is
 * scrolling, and taps on them are ignored until it stops. As RendringControl, the presentation can
 * turn paging on or off, show messages and move between pages. Page fragments are reached through
 * the fragment manager by a tag built from the pager id and the page index.
 */
package com.redmadrobot.android.framework.widgets;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.redmadrobot.android.framework.R;
import com.redmadrobot.android.framework.components.ViewPagerEx;
import com.redmadrobot.android.framework.datasource.AFPacketsDownloader;
import com.redmadrobot.android.framework.datasource.DataSource;
import com.redmadrobot.android.framework.datasource.paths.PC;
import com.redmadrobot.android.framework.datasource.values.VC;
import com.redmadrobot.android.framework.datasource.values.VCView;
import com.redmadrobot.android.framework.presentations.PageFragment;
import com.redmadrobot.android.framework.presentations.Presentation;
import com.redmadrobot.android.framework.presentations.PresentationPagerAdapter;
import com.redmadrobot.android.framework.presentations.RendringControl;
import com.redmadrobot.android.framework.widgets.parts.VValidationException;

import java.io.File;
import java.util.List;

@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
@SuppressLint("ValidFragment")
public class VRenderer extends VBase implements RendringControl {

    private static final String tag = "VRenderer";

    // constants -------------------------------

    public static final String PARAM_ID = "id";

    /**
     * These are looked up only in initPresentation, so they stay null when the presentation is not
     * initialized.
     */
    private View mBtnList;
    private View mBtnNext;
    private View mBtnPrev;

    protected ViewPagerEx mPager;

    Presentation mPresentation;
    ViewGroup mViewGroup;

    /**
     * Set to false while the pager is being dragged or is settling. The button handlers check it
     * before acting.
     */
    boolean mAllowButtons = true;
    String mName;
    

    public VRenderer(String presentationName) {
        mName = presentationName;
        // The data source holds no data: its count is zero and its load methods do nothing. Here
        // it only carries the parameters read in onCreateView, and setDataSource also adds it to
        // the shared static set.
        setDataSource(new DataSource(){

			@Override
			public int getCount() {
				return 0;
			}

			@Override
			public void fillView(int index, View view,
					SparseArray<OnClickListener> clickList) {
			}

			@Override
			public String getDataForLink(int index, int id) {
				return null;
			}

			@Override
			public void loadData() throws VValidationException {				
			}

			@Override
			public void loadDataPaging() throws VValidationException {
				
			}

			@Override
			public void dropCache() {								
			}

			@Override
			public void mapForLink(VCView vcView, PC dest) {
				
			}        	
        }, false);     
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mViewGroup = (ViewGroup) inflater.inflate(R.layout.vrendering_layout, null);
        mPager = (ViewPagerEx) mViewGroup.findViewById(R.id.presentationPager);
        int presentationId;
        try {
        	// If the parameter is missing or has a null value, a NullPointerException is raised. A
        	// non-numeric value raises NumberFormatException. Each failure returns the bare
        	// layout, with no adapter or buttons wired.
        	VC vcId = mDataSource.getParam(PARAM_ID);
        	
            // For example, a parameter value of "12" gives the id 12.
            presentationId = Integer.valueOf(vcId.get().toString());
        } catch (NumberFormatException e) {
            Log.e(tag, "wrong format of PARAM_ID");
            return mViewGroup;
        } catch (NullPointerException e) {
            Log.e(tag, "no such parameter: PARAM_ID");
            return mViewGroup;
        } catch ( VValidationException e) {
			e.printStackTrace();
			return mViewGroup;
		}
        Log.d(tag, String.format("open %d", presentationId));
        // With id 12 the file is the presentation folder followed by "/12/script.json".
        String path = AFPacketsDownloader.getFolderPath(getActivity(), mName);
        path += "/" + presentationId + "/script.json";
        Log.d(tag, "trying to open file " + path);
        File file = new File(path);
        mPresentation = loadPresentation(file);
        // This class always gets a Presentation back. An override of loadPresentation that returns
        // null skips initialization.
        if (mPresentation != null) {
            initPresentation(savedInstanceState, presentationId);
        } 
        return mViewGroup;
    }

    protected Presentation loadPresentation(File file) {

        Presentation p = new Presentation();
        p.loadFromFile(file, null);
        return p;
    }

    /**
     * The null checks let this be called before initPresentation has found the buttons.
     */
    public void setControlsVisibility(int visibility) {
        if (mBtnPrev != null) {
            mBtnPrev.setVisibility(visibility);
        }
        if (mBtnNext != null) {
            mBtnNext.setVisibility(visibility);
        }
        if (mBtnList != null) {
            mBtnList.setVisibility(visibility);
        }
    }

    private void initPresentation(Bundle savedInstanceState, int presenationId) {

        // The presentation gets its id and this renderer as its control before the adapter is
        // built from it.
        mPresentation.setPresentationId(presenationId);
        mPresentation.setRendringControl(this);
        mBtnPrev = mViewGroup.findViewById(R.id.btnPrev);
        mBtnNext = mViewGroup.findViewById(R.id.btnNext);
        mBtnList = mViewGroup.findViewById(R.id.btnList);

        PresentationPagerAdapter adapter = new PresentationPagerAdapter(getFragmentManager(),
                mPresentation);
        mPager.setAdapter(adapter);

        // The slide index is read from the key "pageInd", and Bundle.getInt returns 0 when the key
        // is absent. The change listener is attached afterwards, so it is not told about this
        // restored page.
        if (savedInstanceState != null) {
            int slide = savedInstanceState.getInt("pageInd");
            mPager.setCurrentItem(slide);
        }
        mPager.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                Log.e(tag, String.format("on page selected %d", index));
                sendOnDisplay(index);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
                // кнопки показываются только когда пейджер не прокручивается
                if (arg0 == 0) {
                    if (mPager.getCurrentItem() != 0) {
                        mBtnPrev.animate().alpha(1).setDuration(800);
                    }
                    if (mPager.getCurrentItem() < mPager.getAdapter().getCount() - 1) {
                        mBtnNext.animate().alpha(1).setDuration(800);
                    }
                    mBtnList.animate().alpha(1).setDuration(800);
                    mAllowButtons = true;
                }
                else {
                    mBtnPrev.animate().alpha(0).setDuration(100);
                    mBtnNext.animate().alpha(0).setDuration(100);
                    mBtnList.animate().alpha(0).setDuration(100);

                    mAllowButtons = false;
                }
            }
        });

        mBtnPrev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            	// Paging is switched back on before moving back, so the fake drag can work even
            	// when the presentation had turned paging off.
            	if (mAllowButtons) {
            		setPaging(true);
                    previousPage();             
            	}
            }
        });

        mBtnNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAllowButtons) {
                	// When paging is off, the current page fragment gets the next-page request
                	// instead of the pager moving.
                	if (mPager.isPagingEnabled())
                		nextPage();
                	else
                		sendOnNextPage();
                }
            }
        });

        mBtnList.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAllowButtons) {
                    final List<Presentation.LinkedDocument> links = mPresentation.getLinkedDocuments();
                    if (links.size() > 0) {

                        // Names are copied in list order, so the index chosen in the dialog maps
                        // back to links.get(item).
                        CharSequence source[] = new CharSequence[links.size()];
                        int i = 0;
                        for (Presentation.LinkedDocument l: links)
                        {
                            source[i] = l.getName();
                            i++;
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle("Связанные документы");
                        builder.setItems(source, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int item) {
                                int id = links.get(item).getId();
                                // openPresentation does nothing in this class. Any exception from
                                // an override is shown as a toast.
                                try {
                                    openPresentation(id);
                                }
                                catch (Exception e)
                                {
                                    showToast("Ошибка при открытии файла");
                                }
                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                    else
                    {
                        showToast("К презентации не прилагается ни одного документа");
                    }
                }
            }
        });
    }

    /**
     * If no fragment carries the tag for this index, nothing happens.
     */
    public void sendOnDisplay(int index) {
        PageFragment p = (PageFragment) getFragmentManager().findFragmentByTag("android:switcher:" + mPager.getId() + ":" + String.valueOf(index));
        if (p != null) {
            p.onDisplay();
        }
    }

    public void sendOnNextPage()
    {
    	
    	// Uses the same tag scheme as sendOnDisplay, with the pager's current index.
    	PageFragment p = (PageFragment) getFragmentManager().findFragmentByTag("android:switcher:" + mPager.getId() + ":" + String.valueOf(mPager.getCurrentItem()));
		p.onNextPage();
    }
    
    @Override
    public void setPaging(boolean allowed) {
        mPager.setPagingEnabled(allowed);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    // пустая реализация, наследники могут переопределить
    public void openPresentation(int id) {

    }

    @Override
    public void nextPage() {
        // A simulated drag of 1000 pixels to the left. endFakeDrag then lets ViewPager settle onto
        // a following page.
        mPager.beginFakeDrag();
        mPager.fakeDragBy(-1000);
        mPager.endFakeDrag();
    }

    @Override
    public void previousPage() {
        // The same simulated drag to the right moves toward earlier pages.
        mPager.beginFakeDrag();
        mPager.fakeDragBy(1000);
        mPager.endFakeDrag();
    }

}
