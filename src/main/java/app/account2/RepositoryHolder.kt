/*
 * Plain holder exposing the ApiDataSources instance it is built with.
 */
package app.account2

import analytics2.ApiDataSources

class RepositoryHolder(val repository: ApiDataSources)
