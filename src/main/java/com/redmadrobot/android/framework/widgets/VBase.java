package com.redmadrobot.android.framework.widgets;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.redmadrobot.android.framework.datasource.DataSource;
import com.redmadrobot.android.framework.datasource.paths.PC;
import com.redmadrobot.android.framework.datasource.values.VCView;
import com.redmadrobot.android.framework.interfaces.VIActivityControl;
import com.redmadrobot.android.framework.interfaces.VIDataSourceCallback;
import com.redmadrobot.android.framework.widgets.parts.VBaseLink;
import com.redmadrobot.android.framework.widgets.parts.VException;
import com.slidingmenu.lib.SlidingMenu;

import java.util.HashSet;
import java.util.Set;

/**
 * Класс фрагмента. Служит оберткой для клиентского кода
 *
 */
public class VBase extends Fragment {

    /**
     * Список всех используемых dataSource'ов (общий для всех VBase)
     */
    static public Set<DataSource> dataSources = new HashSet<DataSource>();
    //класс управления активностью - пока что feature-класс, не прибит гвоздями к текущему решению
    VIActivityControl mActivityControl;
    //DataSource для фрагмента
    DataSource mDataSource;
    //число, указывающее на лэйаут
    int mLayout;
    //вью-параметры(пока что параметры, а не view)
    protected SparseArray<VBaseLink> mLinks  = new SparseArray<VBaseLink>();
    //событие загрузки модели(используется для того, чтобы переключиться на новый view или даже новый фрагмент
    VBaseLink mSwitchOnLoad;
    VBaseLink mSwitchOnError;
    VBase mParent;

    /**
     * Если true - то данные будут загружены при создании layout'a
     */
    boolean mLoadOnCreateView = false;

    boolean loadPreviousState = false;

    protected void onDataLoadingStarted() {
    }


    public VBase()
    {
    	// Only the no-argument constructor sets this, and it leaves mLayout at 0; the layout
    	// constructor clears it.
    	loadPreviousState = true;
    }
    
    /**
     * Конструктор. Обязательно передаём лэйаут
     * @param layout - лэйаут, в который нужно проинфлейтить dataController
     */
    public VBase(int layout) {
    	loadPreviousState = false;
        mLayout = layout;
        
        
    }

    /**
     * Задает dataSource
     * @param provider
     * @param loadOnCreateView - отложить загрузку данных до создания layout'а
     */
    public void setDataSource(DataSource provider,  boolean loadOnCreateView){
    	mLoadOnCreateView = loadOnCreateView;
        mDataSource = provider;
        // The provider joins the shared static set even if another VBase already added it. Calling
        // this twice with different providers leaves both in the set and both with this callback.
        dataSources.add(provider);
        mDataSource.addCallback(mCallback);
    }

    // добавляет ссылку-переключатель на указанный VBase (используется для перехода из одного с фрагмента (а именно вью) на другой
    /**
     * определить, по какой ссылке(клику, скролу, и такому всему переходить во вью 
     * @param id - кода ссылки (и соответствующего вью-контрола)
     * @param view - вью, на который переходим
     * @param path - путь до параметра в dataSource 
     */
    public void setLink(int id, VBase view, String path, PC pathContainer)
    {
        // This runs before the null check, so mDataSource must already be set whenever
        // pathContainer is not null.
        VBaseLink link = new VBaseLink(id, view, path, pathContainer);
        
        if(pathContainer != null)
        	mDataSource.mapForLink(new VCView(id), pathContainer);
        
        mLinks.put(id, link);

    }

    // добавляет ссылку-переключатель на указанный VBase (используется для перехода из одного с фрагмента (а именно вью) на другой
    /**
     * определить, по какой ссылке(клику, скролу, и такому всему переходить во вью
     * @param id - кода ссылки (и соответствующего вью-контрола)
     * @param activityClass - activity, на которое переходим
     */
    public void setLink(int id, Class<? extends Activity> activityClass)
    {
    	VBaseLink link = new VBaseLink(id, activityClass);
        mLinks.put(id, link);
    }

    /**
     * callback, через который голав (AF) получает инфу о изменении модели
     */
    VIDataSourceCallback mCallback = new VIDataSourceCallback() {
        @Override
        public void onDataLoaded() {

            VBase.this.onDataLoaded();
        }

        @Override
        public void onError(VException error) {
            // If getActivity() is null (the fragment is detached), the toast has no context. The
            // error message must be non-null too.
            Toast toast = Toast.makeText(getActivity(), error.getMessage().toString(), Toast.LENGTH_SHORT);
            toast.show();

            VBase.this.onError();
        }

        @Override
        public void onDataLoadingStarted() {
            VBase.this.onDataLoadingStarted();
        }

        @Override
        public void onProgress(float val) {
            VBase.this.onProgress(val);
        }

        @Override
        public void onDataUpdated() {
            VBase.this.onDataUpdated();
        }
    };


    /**
     * onCreateView корневого контрола
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }




    /**
     * Создание параметров лэйаута(подходит для переопределения, в случае если нужно создать параметры иначе (например, если работаем с FrameLayout'ом)
     * @return
     */
    protected RelativeLayout.LayoutParams createLayoutParams() {
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        p.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        return p;
    }

    /**
     * @return source (from constructor
     */
    public DataSource getDataSource() {
        return mDataSource;
    }

    /**
     * Пока что  событие - только завершение по удачному результату метода DataSource.loadData
     */
    protected void onDataLoaded() {
    	
        // mActivityControl must be set before a switch link fires, or display is called on null.
        if (mSwitchOnLoad != null) {
            mActivityControl.display(mSwitchOnLoad, null);
        }
       
    }

    //событие - изменение данных
    protected void onDataUpdated() {
    };



    /**
     * Когда возникает ошибка. Переходит по mSwitchOnError, если он задан
     */
    protected void onError() {
        if (mSwitchOnError != null) {
            mActivityControl.display(mSwitchOnError, null);
        }
        
    }

    //когда прогресс загрузки (не используется)
    protected void onProgress(float val) {
    }



    ;

    /**
     * Переназначение класса, управляющего активностью
     * @param activityControl - интерфейс управления активностью
     */
    public void setActivityControl(VIActivityControl activityControl) {
        mActivityControl = activityControl;
    };

    public void appendFragments(FragmentTransaction ft ) {
    	
    }
    
    public void showToast(String mess) {
        Toast toast = Toast.makeText(getActivity(), mess, Toast.LENGTH_SHORT);
        toast.show();
    };

    /**
     * Переход на другой VBase в случае загрузки (пока что только для VBase
     * @param view
     */
    public void switchOnLoad(VBase view) {
        // Id 0 marks an automatic transition rather than one bound to a view control.
        mSwitchOnLoad = new VBaseLink(0, view, null, null);
    }

    public void switchOnLoad( Class<? extends Activity> activityClass, boolean finishCurrent) {
    	mSwitchOnLoad = new VBaseLink(0, activityClass);
    	mSwitchOnLoad.finishCurrent = finishCurrent;
    }

    
    /**
     * Переход на другой VBase в случае ошибки(пока что только для VBase
     * @param view
     */
    public void switchOnError(VBase view) {
        mSwitchOnError = new VBaseLink(0, view, null, null);
    }

    public void switchOnError( Class<? extends Activity> activityClass, boolean finishCurrent) {
    	mSwitchOnError = new VBaseLink(0, activityClass);
    	mSwitchOnError.finishCurrent = finishCurrent;
    }

    static boolean mShowMenu = true;
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // The sliding menu is built only after turnOnSlidingMenu was called with a non-zero layout
        // id.
        if (mSlidingMenuId != 0) {
           SlidingMenu menu = new SlidingMenu(getActivity());
            menu.setMode(SlidingMenu.LEFT);
            menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
            // The menu width comes from screen width minus the requested width. With a 1080 px
            // screen and a width of 800, the behind offset is 280.
            int margin = getResources().getDisplayMetrics().widthPixels - mSlidingMenuWidth;
            menu.setBehindOffset(margin);
            menu.setFadeDegree(0.35f);
            menu.attachToActivity(getActivity(), SlidingMenu.SLIDING_WINDOW);
            menu.setMenu(mSlidingMenuId);
            // mShowMenu is static, so only the first VBase with a menu in the whole process opens
            // it on start. Later ones start closed.
            if (mShowMenu) {
                mShowMenu = false;
                menu.showMenu(true);
            }
        }
        if (mParent != null) {
            // The parent is told before super.onViewCreated runs.
            mParent.onChildViewCreated(this);
        }
        super.onViewCreated(v, savedInstanceState);
    }
    
    public void onChildViewCreated(VBase v) {};

    /**
     * Возвращает родителя
     * @return - VBase, в котором находится данный VBase
     */
    public VBase getParent() {
        return mParent;
    }

    /**
     * Устанавливает родителя
     * @param parent
     */
    public void setParent(VBase parent) {
        mParent = parent;
    }

    int mSlidingMenuId = 0;
    int mSlidingMenuWidth;

    /**
     * The margin argument is stored as the menu width, not as an offset.
     */
    public void turnOnSlidingMenu(int layoutId, int margin) {
        mSlidingMenuId = layoutId;
        mSlidingMenuWidth = margin;
    }

    
}
