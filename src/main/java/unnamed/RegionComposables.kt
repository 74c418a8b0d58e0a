/*
 * Gathers the instance lambdas of the six region objects into one object, so callers reach them
 * all from one place.
 */
package unnamed

object RegionComposables {

    val singleItemLambda = SingleItemRegion.instance
    val multiItemLambda = MultiItemRegion.instance
    val roundedRegionLambda = RoundedRegion.instance
    val shadowRegionLambda = ShadowRegion.instance
    val borderedRegionLambda = BorderedRegion.instance
    val columnRegionLambda = ColumnRegion.instance
}
