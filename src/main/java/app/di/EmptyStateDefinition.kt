/*
 * Hands out the EmptyState object itself, so every resolution yields the same instance.
 */
package app.di

import common.EmptyState
import org.koin.core.definition.Definition

val EmptyStateDefinition: Definition<EmptyState> = {
    EmptyState
}
