/*
 * Holds an ApiDataSources instance, exposed read-only as repository.
 */
package app.account2

import analytics2.ApiDataSources

class RepositoryHolderB(val repository: ApiDataSources)
