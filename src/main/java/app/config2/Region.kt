/*
 * Regions the app can target; FeatureFlags matches every constant exhaustively in its when
 * expressions.
 */
package app.config2

enum class Region {

    AU,
    UK,
    US,
}
