/*
 * Defines an 18-field web form whose combined value is an 18-tuple with the types A through R. It
 * lists its fields in a fixed order, rebuilds a typed tuple from a positional sequence of values,
 * and renders each field's control HTML, optionally prefilled. Position is the shared contract:
 * index 0 is fieldA and index 17 is fieldR in all three methods.
 */
package co.fendalio.webapp.forms.v3

import scala.xml.NodeSeq

/** A form containing 18 fields. */
case class WebForm18[FieldT[X] <: co.fendalio.webapp.forms.v3.Field[X], A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R]
  (fieldA: FieldT[A],
   fieldB: FieldT[B],
   fieldC: FieldT[C],
   fieldD: FieldT[D],
   fieldE: FieldT[E],
   fieldF: FieldT[F],
   fieldG: FieldT[G],
   fieldH: FieldT[H],
   fieldI: FieldT[I],
   fieldJ: FieldT[J],
   fieldK: FieldT[K],
   fieldL: FieldT[L],
   fieldM: FieldT[M],
   fieldN: FieldT[N],
   fieldO: FieldT[O],
   fieldP: FieldT[P],
   fieldQ: FieldT[Q],
   fieldR: FieldT[R]) extends BaseWebForm[FieldT, (A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R)] {

  /**
   * Fields go from A to R in order, so each field's position matches the index that seqToTuple
   * reads back.
   */
  protected def fieldsSeq = Seq(
    fieldA,
    fieldB,
    fieldC,
    fieldD,
    fieldE,
    fieldF,
    fieldG,
    fieldH,
    fieldI,
    fieldJ,
    fieldK,
    fieldL,
    fieldM,
    fieldN,
    fieldO,
    fieldP,
    fieldQ,
    fieldR
  )
  
  /**
   * Reads indices 0 to 17 by position, so a sequence shorter than 18 elements fails at the first
   * missing index. The casts are unchecked for the type parameters, so a value of the wrong type
   * surfaces only where it is later used.
   */
  protected def seqToTuple(s: Seq[_]) = (
    s(0).asInstanceOf[A],
    s(1).asInstanceOf[B],
    s(2).asInstanceOf[C],
    s(3).asInstanceOf[D],
    s(4).asInstanceOf[E],
    s(5).asInstanceOf[F],
    s(6).asInstanceOf[G],
    s(7).asInstanceOf[H],
    s(8).asInstanceOf[I],
    s(9).asInstanceOf[J],
    s(10).asInstanceOf[K],
    s(11).asInstanceOf[L],
    s(12).asInstanceOf[M],
    s(13).asInstanceOf[N],
    s(14).asInstanceOf[O],
    s(15).asInstanceOf[P],
    s(16).asInstanceOf[Q],
    s(17).asInstanceOf[R]
  )

  protected def widgetsHTML(values: Option[(A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R)]):
  Seq[NodeSeq] = {
    // With no values, every control gets None; otherwise each tuple element is wrapped in Some, so
    // v._3 prefills fieldC.
    val vs = values.map(v => (Some(v._1), Some(v._2), Some(v._3), Some(v._4), Some(v._5), Some(v._6), Some(v._7), Some(v._8), Some(v._9), Some(v._10), Some(v._11), Some(v._12), Some(v._13), Some(v._14), Some(v._15), Some(v._16), Some(v._17), Some(v._18))).
      getOrElse((None, None, None, None, None, None, None, None, None, None, None, None, None, None, None, None, None, None))
    // Output order follows fieldsSeq, one NodeSeq per field.
    Seq(
      fieldA.control.html(vs._1),
      fieldB.control.html(vs._2),
      fieldC.control.html(vs._3),
      fieldD.control.html(vs._4),
      fieldE.control.html(vs._5),
      fieldF.control.html(vs._6),
      fieldG.control.html(vs._7),
      fieldH.control.html(vs._8),
      fieldI.control.html(vs._9),
      fieldJ.control.html(vs._10),
      fieldK.control.html(vs._11),
      fieldL.control.html(vs._12),
      fieldM.control.html(vs._13),
      fieldN.control.html(vs._14),
      fieldO.control.html(vs._15),
      fieldP.control.html(vs._16),
      fieldQ.control.html(vs._17),
      fieldR.control.html(vs._18)
    )
  }
}
