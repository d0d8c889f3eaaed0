/*
 * Marker type for the complaint data source; ComplainViewModel casts it to ComplaintRepositoryImpl
 * to send reports.
 */
package app.complain

interface ComplaintRepository
