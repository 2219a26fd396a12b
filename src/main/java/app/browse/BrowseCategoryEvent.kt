/*
 * Analytics entity for browsing a category; a null category name is sent as an empty string.
 */
package app.browse

import account.api.Entity

class BrowseCategoryEvent(
    categoryName: String?,
) : Entity {
    override val id: String = "browse_category"

    override val attributes: Map<String, Any> = mapOf(
        "category_name" to (categoryName ?: ""),
    )
}
