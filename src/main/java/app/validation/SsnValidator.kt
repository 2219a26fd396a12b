/*
 * Extends FieldValidator and adds no members of its own.
 */
package app.validation

import validator.FieldValidator

interface SsnValidator : FieldValidator
