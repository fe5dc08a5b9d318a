/*
 * Holds one static, reassignable int id, reached without an instance.
 */
package app.viewmodel;

public abstract class ViewTreeIds {

    public static int view_tree_view_model_store_owner = 2131362521;

}
