/*
 * Hands out the NoOp object itself, so each resolution shares one instance.
 */
package app.di

import common.NoOp
import org.koin.core.definition.Definition

val NoOpDefinition: Definition<NoOp> = {
    NoOp
}
