package ru.talvotro.appcommon.fragments;

import android.support.v4.app.FragmentManager;

import ru.talvotro.appcommon.infrastructure.providers.AreaSetProvider;
import ru.talvotro.appcommon.infrastructure.providers.IAreaSetProvider;
import ru.talvotro.appcommon.infrastructure.providers.IPageableListingSetProvider;
import ru.talvotro.appcommon.infrastructure.providers.ISearchCriteriaProvider;
import ru.talvotro.appcommon.infrastructure.providers.PageableListingSetProvider;
import ru.talvotro.appcommon.infrastructure.providers.SearchCriteriaProvider;

/**
 * Фрагмент-держатель ресурсов, необходимых для подбора объектов размещения
 */
public class SearchHeadlessFragment extends HeadlessFragment
{
    /** Тэг для фрагмента */
    private static final String TAG = "SearchHeadlessFragment";

    /** Провайдер списка географических объектов, которые могут служить границами поиска */
    private IAreaSetProvider mAreaSetProvider;

    /** Провайдер критериев поиска */
    private ISearchCriteriaProvider mCriteriaProvider;

    /** Провайдер списков объектов размещения для заданных критериев поиска */
    private IPageableListingSetProvider mListingProvider;

    /**
     * @return провайдер списка географических объектов, которые могут служить границами поиска
     */
    public IAreaSetProvider getAreaSetProvider()
    {
        return  mAreaSetProvider;
    }

    /**
     * @return провайдер списков объектов размещения для заданных критериев поиска
     */
    public IPageableListingSetProvider getListingsProvider()
    {
        return  mListingProvider;
    }

    /**
     * Конструктор
     */
    public SearchHeadlessFragment()
    {
        // The area set and criteria providers come from getInstance(), while the listing provider
        // is created anew for each fragment.
        mAreaSetProvider = AreaSetProvider.getInstance();
        mCriteriaProvider = SearchCriteriaProvider.getInstance();
        // Must run after mCriteriaProvider is assigned, because the listing provider is bound to
        // it here.
        mListingProvider =  new PageableListingSetProvider(mCriteriaProvider);
    }

    /**
     * Инициализировать и получить экземпляр фрагмента
     * @param fm FragmentManager родительской Activity
     *
     * @return инициализированный SearchHeadlessFragment
     */
    public static SearchHeadlessFragment instance(FragmentManager fm)
    {
        // Reuse the fragment already attached under TAG, so repeated calls from the same activity
        // return one instance and one set of providers instead of adding another.
        SearchHeadlessFragment headlessFragment = (SearchHeadlessFragment)fm
                .findFragmentByTag(TAG);

        if (headlessFragment == null)
        {
            headlessFragment = new SearchHeadlessFragment();

            fm.beginTransaction().add(headlessFragment, TAG).commit();

            // Applies the add at once, so a later findFragmentByTag in the same pass finds this
            // fragment instead of creating a duplicate.
            fm.executePendingTransactions();
        }

        return headlessFragment;
    }
}
