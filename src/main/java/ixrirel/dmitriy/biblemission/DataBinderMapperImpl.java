/*
 * Maps layout resource ids to the binding classes for sixteen app layouts, as a mapper for the
 * Android data binding library. getDataBinder converts a layout resource id to a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected
 * "layout/<name>_0" string, and builds the matching binding. getLayoutId goes the other way, from
 * a tag string to a resource id, through InnerLayoutIdLookup. convertBrIdToString turns the ids in
 * BR into names through InnerBrLookup, and collectDependencies lists the base adapters mapper
 * alongside this one. All three tables are static and filled once in static initializers, so a
 * layout added or renamed has to be changed in each table and in the switch together.
 */
package ixrirel.dmitriy.biblemission;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixrirel.dmitriy.biblemission.databinding.FragmentLiArticleListBindingImpl;
import ixrirel.dmitriy.biblemission.databinding.FragmentLiBookmarkBindingImpl;
import ixrirel.dmitriy.biblemission.databinding.FragmentLiCategoryBindingImpl;
import ixrirel.dmitriy.biblemission.databinding.FragmentLiSearchArticleBindingImpl;
import ixrirel.dmitriy.biblemission.databinding.FragmentMenuBindingImpl;
import ixrirel.dmitriy.biblemission.databinding.FragmentPbArticleListBindingImpl;
import ixrirel.dmitriy.biblemission.databinding.FragmentPbBookmarkBindingImpl;
import ixrirel.dmitriy.biblemission.databinding.FragmentPbCategotyListBindingImpl;
import ixrirel.dmitriy.biblemission.databinding.FragmentPbSearchArticleBindingImpl;
import ixrirel.dmitriy.biblemission.databinding.FragmentResourceListBindingImpl;
import ixrirel.dmitriy.biblemission.databinding.FragmentResourcesCategoryBindingImpl;
import ixrirel.dmitriy.biblemission.databinding.RecyclerItemLiBookmarkBindingImpl;
import ixrirel.dmitriy.biblemission.databinding.RecyclerItemLiSearchArticleBindingImpl;
import ixrirel.dmitriy.biblemission.databinding.RecyclerItemPbBookkmarkBindingImpl;
import ixrirel.dmitriy.biblemission.databinding.RecyclerItemPbSearchBindingImpl;
import ixrirel.dmitriy.biblemission.databinding.RecyclerItemUrlResourceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants 1 to 16, one per layout. Numbering starts at 1 because SparseIntArray.get
   * returns 0 for a missing key, so 0 can mean "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTLIARTICLELIST = 1;

  private static final int LAYOUT_FRAGMENTLIBOOKMARK = 2;

  private static final int LAYOUT_FRAGMENTLICATEGORY = 3;

  private static final int LAYOUT_FRAGMENTLISEARCHARTICLE = 4;

  private static final int LAYOUT_FRAGMENTMENU = 5;

  private static final int LAYOUT_FRAGMENTPBARTICLELIST = 6;

  private static final int LAYOUT_FRAGMENTPBBOOKMARK = 7;

  private static final int LAYOUT_FRAGMENTPBCATEGOTYLIST = 8;

  private static final int LAYOUT_FRAGMENTPBSEARCHARTICLE = 9;

  private static final int LAYOUT_FRAGMENTRESOURCELIST = 10;

  private static final int LAYOUT_FRAGMENTRESOURCESCATEGORY = 11;

  private static final int LAYOUT_RECYCLERITEMLIBOOKMARK = 12;

  private static final int LAYOUT_RECYCLERITEMLISEARCHARTICLE = 13;

  private static final int LAYOUT_RECYCLERITEMPBBOOKKMARK = 14;

  private static final int LAYOUT_RECYCLERITEMPBSEARCH = 15;

  private static final int LAYOUT_RECYCLERITEMURLRESOURCE = 16;

  /**
   * Keys are R.layout ids and values are the local constants above; the initial capacity of 16
   * equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Runs once when the class loads. Each layout registered here is only usable if the switch in
    // getDataBinder has a case for its local constant and InnerLayoutIdLookup has its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ixrirel.dmitriy.biblemission.R.layout.fragment_li_article_list, LAYOUT_FRAGMENTLIARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ixrirel.dmitriy.biblemission.R.layout.fragment_li_bookmark, LAYOUT_FRAGMENTLIBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ixrirel.dmitriy.biblemission.R.layout.fragment_li_category, LAYOUT_FRAGMENTLICATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ixrirel.dmitriy.biblemission.R.layout.fragment_li_search_article, LAYOUT_FRAGMENTLISEARCHARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ixrirel.dmitriy.biblemission.R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ixrirel.dmitriy.biblemission.R.layout.fragment_pb_article_list, LAYOUT_FRAGMENTPBARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ixrirel.dmitriy.biblemission.R.layout.fragment_pb_bookmark, LAYOUT_FRAGMENTPBBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ixrirel.dmitriy.biblemission.R.layout.fragment_pb_categoty_list, LAYOUT_FRAGMENTPBCATEGOTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ixrirel.dmitriy.biblemission.R.layout.fragment_pb_search_article, LAYOUT_FRAGMENTPBSEARCHARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ixrirel.dmitriy.biblemission.R.layout.fragment_resource_list, LAYOUT_FRAGMENTRESOURCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ixrirel.dmitriy.biblemission.R.layout.fragment_resources_category, LAYOUT_FRAGMENTRESOURCESCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ixrirel.dmitriy.biblemission.R.layout.recycler_item_li_bookmark, LAYOUT_RECYCLERITEMLIBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ixrirel.dmitriy.biblemission.R.layout.recycler_item_li_search_article, LAYOUT_RECYCLERITEMLISEARCHARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ixrirel.dmitriy.biblemission.R.layout.recycler_item_pb_bookkmark, LAYOUT_RECYCLERITEMPBBOOKKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ixrirel.dmitriy.biblemission.R.layout.recycler_item_pb_search, LAYOUT_RECYCLERITEMPBSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ixrirel.dmitriy.biblemission.R.layout.recycler_item_url_resource, LAYOUT_RECYCLERITEMURLRESOURCE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table gives 0, so the check below fails and the method returns null instead
    // of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. A null tag is rejected with a
      // RuntimeException before any layout-specific check.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact "_0" tag string and otherwise throws
      // IllegalArgumentException naming the layout and the tag received. For example,
      // R.layout.fragment_menu maps to 5, and the tag "layout/fragment_menu_0" then yields a
      // FragmentMenuBindingImpl.
      switch(localizedLayoutId) {
        // String.equals on the literal is used so a non-String tag simply fails the match and
        // reaches the throw.
        case  LAYOUT_FRAGMENTLIARTICLELIST: {
          if ("layout/fragment_li_article_list_0".equals(tag)) {
            return new FragmentLiArticleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_li_article_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIBOOKMARK: {
          if ("layout/fragment_li_bookmark_0".equals(tag)) {
            return new FragmentLiBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_li_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLICATEGORY: {
          if ("layout/fragment_li_category_0".equals(tag)) {
            return new FragmentLiCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_li_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISEARCHARTICLE: {
          if ("layout/fragment_li_search_article_0".equals(tag)) {
            return new FragmentLiSearchArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_li_search_article is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPBARTICLELIST: {
          if ("layout/fragment_pb_article_list_0".equals(tag)) {
            return new FragmentPbArticleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pb_article_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPBBOOKMARK: {
          if ("layout/fragment_pb_bookmark_0".equals(tag)) {
            return new FragmentPbBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pb_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPBCATEGOTYLIST: {
          if ("layout/fragment_pb_categoty_list_0".equals(tag)) {
            return new FragmentPbCategotyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pb_categoty_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPBSEARCHARTICLE: {
          if ("layout/fragment_pb_search_article_0".equals(tag)) {
            return new FragmentPbSearchArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pb_search_article is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESOURCELIST: {
          if ("layout/fragment_resource_list_0".equals(tag)) {
            return new FragmentResourceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resource_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESOURCESCATEGORY: {
          if ("layout/fragment_resources_category_0".equals(tag)) {
            return new FragmentResourcesCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resources_category is invalid. Received: " + tag);
        }
        // Cases from here on handle the list-item layouts; they follow the same tag rule as the
        // fragment layouts above.
        case  LAYOUT_RECYCLERITEMLIBOOKMARK: {
          if ("layout/recycler_item_li_bookmark_0".equals(tag)) {
            return new RecyclerItemLiBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_li_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMLISEARCHARTICLE: {
          if ("layout/recycler_item_li_search_article_0".equals(tag)) {
            return new RecyclerItemLiSearchArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_li_search_article is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMPBBOOKKMARK: {
          if ("layout/recycler_item_pb_bookkmark_0".equals(tag)) {
            return new RecyclerItemPbBookkmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_pb_bookkmark is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMPBSEARCH: {
          if ("layout/recycler_item_pb_search_0".equals(tag)) {
            return new RecyclerItemPbSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_pb_search is invalid. Received: " + tag);
        }
        // Last case. The switch has no default branch, so a local constant without a case would
        // fall through to return null.
        case  LAYOUT_RECYCLERITEMURLRESOURCE: {
          if ("layout/recycler_item_url_resource_0".equals(tag)) {
            return new RecyclerItemUrlResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_url_resource is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every registered
    // constant has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view method, a null tag on the first view throws even though no layout is
      // handled below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a registered id with a tagged first view still ends at return
      // null; none of the sixteen layouts are built through this path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Exact string lookup in the tag table; the Integer is unboxed, and a missing key becomes 0.
    // For example, "layout/fragment_menu_0" returns R.layout.fragment_menu, while
    // "layout/fragment_menu_1" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table. For example, 1 gives "resource", 2
    // gives "article", and 3 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 because exactly one dependency is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper from the androidx data binding library is returned so that its
    // bindings are looked up as well as the ones here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the id-to-name table. Being a nested class, its static table is built on
   * first use in convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 with three entries put below; the keys are the values of the BR constants.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // These pairs must match BR exactly, 0 to "_all", 1 to "resource" and 2 to "article", or
      // convertBrIdToString returns the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "resource");
      sKeys.put(2, "article");
    }
  }

  /**
   * Holder class for the tag-to-layout table. It is built on first use in getLayoutId and is the
   * inverse of the tag check in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same "layout/<name>_0" strings tested in getDataBinder, and values are the
     * R.layout ids; capacity 16 equals the entry count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/fragment_li_article_list_0", ixrirel.dmitriy.biblemission.R.layout.fragment_li_article_list);
      sKeys.put("layout/fragment_li_bookmark_0", ixrirel.dmitriy.biblemission.R.layout.fragment_li_bookmark);
      sKeys.put("layout/fragment_li_category_0", ixrirel.dmitriy.biblemission.R.layout.fragment_li_category);
      sKeys.put("layout/fragment_li_search_article_0", ixrirel.dmitriy.biblemission.R.layout.fragment_li_search_article);
      sKeys.put("layout/fragment_menu_0", ixrirel.dmitriy.biblemission.R.layout.fragment_menu);
      sKeys.put("layout/fragment_pb_article_list_0", ixrirel.dmitriy.biblemission.R.layout.fragment_pb_article_list);
      sKeys.put("layout/fragment_pb_bookmark_0", ixrirel.dmitriy.biblemission.R.layout.fragment_pb_bookmark);
      sKeys.put("layout/fragment_pb_categoty_list_0", ixrirel.dmitriy.biblemission.R.layout.fragment_pb_categoty_list);
      sKeys.put("layout/fragment_pb_search_article_0", ixrirel.dmitriy.biblemission.R.layout.fragment_pb_search_article);
      sKeys.put("layout/fragment_resource_list_0", ixrirel.dmitriy.biblemission.R.layout.fragment_resource_list);
      sKeys.put("layout/fragment_resources_category_0", ixrirel.dmitriy.biblemission.R.layout.fragment_resources_category);
      sKeys.put("layout/recycler_item_li_bookmark_0", ixrirel.dmitriy.biblemission.R.layout.recycler_item_li_bookmark);
      sKeys.put("layout/recycler_item_li_search_article_0", ixrirel.dmitriy.biblemission.R.layout.recycler_item_li_search_article);
      sKeys.put("layout/recycler_item_pb_bookkmark_0", ixrirel.dmitriy.biblemission.R.layout.recycler_item_pb_bookkmark);
      sKeys.put("layout/recycler_item_pb_search_0", ixrirel.dmitriy.biblemission.R.layout.recycler_item_pb_search);
      sKeys.put("layout/recycler_item_url_resource_0", ixrirel.dmitriy.biblemission.R.layout.recycler_item_url_resource);
    }
  }
}
